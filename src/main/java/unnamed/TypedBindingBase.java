package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * A named binding that also records the DI tree it was defined in (as Kodein's DIDefinition).
 */
public final class TypedBindingBase<C, A, T> extends NamedBinding<C, A, T> {
	public final org.kodein.di.DITree bindingType;

	public TypedBindingBase(org.kodein.di.bindings.DIBinding<C, A, T> binding, String name, org.kodein.di.DITree bindingType) {
		super(binding, name);
		Intrinsics.checkNotNullParameter(binding, "binding");
		this.bindingType = bindingType;
	}
}
