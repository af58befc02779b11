package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a binding with a name.
 */
public class NamedBinding<C, A, T> {
    public final org.kodein.di.bindings.DIBinding<C, A, T> Binding;
    public final String name;

    /**
     * @param Binding binding to be wrapped.
     * @param name name for the binding.
     */
    public NamedBinding(org.kodein.di.bindings.DIBinding<C, A, T> Binding, String name) {
        // Only Binding goes through Intrinsics.f. name is stored as given.
        Intrinsics.checkNotNullParameter(Binding, "binding");
        this.Binding = Binding;
        this.name = name;
    }
}
