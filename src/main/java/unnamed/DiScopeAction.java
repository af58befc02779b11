/*
 * Transformer that ignores its Unit input and returns what the owner's factory produces for a
 * ContainerAction wrapping the held DI container.
 */
package unnamed;

public final class DiScopeAction implements Transformer {
    public final DiContainer diContainer;
    public final ArgBinding owner;

    public DiScopeAction(ArgBinding argBinding, DiContainer diContainer) {
        this.owner = argBinding;
        this.diContainer = diContainer;
    }

    @Override
    public final Object transform(Object obj) {
        // Input that is not a KotlinUnit throws ClassCastException, and both fields are
        // null-checked before use.
        KotlinUnit unit = (KotlinUnit) obj;
        ArgBinding argBinding = this.owner;
        Checks.checkParameter(argBinding, "this$0");
        DiContainer container = this.diContainer;
        Checks.checkParameter(container, "$di");
        Checks.checkParameter(unit, "<unused var>");
        ContainerAction action = new ContainerAction<>(container);
        return argBinding.factory.transform(action);
    }
}
