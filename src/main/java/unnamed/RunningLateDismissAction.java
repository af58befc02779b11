package unnamed;

public final class RunningLateDismissAction implements NoArgAction {
    public final PresenterRef presenter;

    public RunningLateDismissAction(PresenterRef presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        // Sends Dismiss to the presenter's action consumer and returns Unit.
        this.presenter.actionConsumer.accept(RunningLateEvent.Dismiss.INSTANCE);
        return KotlinUnit.INSTANCE;
    }
}
