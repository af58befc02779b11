/*
 * Bridges a Choreographer frame callback to a suspended coroutine: on the frame it runs the block
 * with the frame time in nanoseconds and resumes the continuation with the result.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;

public final class FrameCallbackHandler implements Choreographer.FrameCallback {
    public final Transformer<Long, Object> block;
    public final CancellableContinuation continuation;

    public FrameCallbackHandler(Transformer transformer, CancellableContinuation continuation) {
        this.continuation = continuation;
        this.block = transformer;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = this.block.transform(Long.valueOf(frameTimeNanos));
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        this.continuation.resumeWith(result);
    }
}
