/*
 * Lets a coroutine suspended on continuation resume with Unit whenever the observed lifecycle
 * pauses; every other lifecycle callback keeps its default.
 */
package unnamed;

public final class CompletionObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final kotlinx.coroutines.CancellableContinuation<Object> continuation;

    public CompletionObserver(kotlinx.coroutines.CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onPause(androidx.lifecycle.LifecycleOwner dispatcher) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        this.continuation.resumeWith(unit);
    }
}
