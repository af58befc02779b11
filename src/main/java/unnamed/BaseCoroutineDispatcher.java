/*
 * Coroutine dispatcher base that answers context lookups through the ContinuationInterceptor
 * default implementations and accepts released continuations with only a null check.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCoroutineDispatcher extends kotlin.coroutines.AbstractCoroutineContextElement
        implements kotlin.coroutines.ContinuationInterceptor, kotlinx.coroutines.Delay {
    @Override
    public final <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return kotlin.coroutines.ContinuationInterceptor.DefaultImpls.get(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return kotlin.coroutines.ContinuationInterceptor.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final void releaseInterceptedContinuation(kotlin.coroutines.Continuation<?> continuation) {
        // Nothing is released here; a null continuation is rejected by the Kotlin parameter check,
        // which throws.
        Intrinsics.checkNotNullParameter(continuation, "continuation");
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, kotlinx.coroutines.CancellableContinuation continuation) {
        throw null;
    }

    @Override
    public final kotlinx.coroutines.DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, kotlin.coroutines.CoroutineContext context) {
        throw null;
    }

    protected BaseCoroutineDispatcher() {
        super(null);
    }
}
