/*
 * Coroutine that runs in a nested scope and hands its outcome to the caller's continuation.
 * afterCompletion resumes the intercepted delegate in a cancellable way, while afterResume resumes
 * the delegate directly. Both first recover the result from the final state.
 */
package unnamed;

public class ScopedCoroutine<T> extends kotlinx.coroutines.AbstractCoroutine<T> implements Node2 {
    public final Continuation<T> delegate;

    public ScopedCoroutine(Continuation continuation, kotlin.coroutines.CoroutineContext context) {
        super(context, true, true);
        this.delegate = continuation;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public void afterCompletion(Object state) {
        AppUtils2.resumeCancellableWith(StringFormatUtils.getOrCreateIntercepted(this.delegate), DefaultInstance.recoverResult(state));
    }

    @Override
    public void afterResume(Object state) {
        this.delegate.resumeWith(DefaultInstance.recoverResult(state));
    }

    @Override
    public final Node2 getCallerFrame() {
        Continuation<T> continuation = this.delegate;
        // The delegate is exposed as the caller frame only when it is itself a Node2; otherwise
        // the result is null.
        return continuation instanceof Node2 ? (Node2) continuation : null;
    }
}
