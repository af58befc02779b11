package unnamed;

public final class CompletionObserver implements LifecycleCallbacks2 {
    public final kotlinx.coroutines.d continuation;

    public CompletionObserver(kotlinx.coroutines.d continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onPause(Dispatcher dispatcher) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        this.continuation.u(unit);
    }
}
