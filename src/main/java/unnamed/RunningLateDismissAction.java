/*
 * No-argument callback that sends RunningLateAction.DismissAction.INSTANCE to the presenter's
 * actions consumer each time it is invoked, then returns Unit.
 */
package unnamed;

public final class RunningLateDismissAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final PresenterRef presenter;

    public RunningLateDismissAction(PresenterRef presenter) {
        this.presenter = presenter;
    }

    @Override
    public final kotlin.Unit invoke() {
        this.presenter.getActions().accept(RunningLateAction.DismissAction.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
