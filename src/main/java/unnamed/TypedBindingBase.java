package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * A named binding that also records the type of binding it carries.
 */
public final class TypedBindingBase<C, A, T> extends NamedBinding<C, A, T> {
	public final BindingType bindingType;

	public TypedBindingBase(ConverterDescriptor binding, String name, BindingType bindingType) {
		Intrinsics.checkNotNullParameter(binding, "binding");
		super(binding, name);
		this.bindingType = bindingType;
	}
}
