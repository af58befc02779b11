package unnamed;

import android.view.Choreographer;

import androidx.compose.runtime.DefaultChoreographerFrameClock;

public final class FrameCallbackHandler implements Choreographer.FrameCallback {
    public final Transformer<Long, Object> block;
    public final kotlinx.coroutines.d continuation;

    public FrameCallbackHandler(Transformer transformer, kotlinx.coroutines.d continuation) {
        this.continuation = continuation;
        this.block = transformer;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        DefaultChoreographerFrameClock frameClock = DefaultChoreographerFrameClock.y;
        Object result;
        try {
            result = this.block.transform(Long.valueOf(frameTimeNanos));
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        this.continuation.u(result);
    }
}
