package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureDispatcher {
    public static final HandwritingGestureDispatcher INSTANCE = new HandwritingGestureDispatcher();

    public final void dispatchGesture(HandwritingConnection handwritingConnection, HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
        // The gesture is performed even when no consumer wants the result.
        int result = handwritingConnection.performGesture(gesture);
        if (consumer == null) {
            return;
        }
        // With an executor, the result is delivered on that executor. Without one, it is delivered
        // on the calling thread before this returns.
        if (executor != null) {
            executor.execute(new GestureResultTask(result, 0, consumer));
        } else {
            consumer.accept(result);
        }
    }

    public final boolean previewGesture(HandwritingConnection handwritingConnection, PreviewableHandwritingGesture gesture, CancellationSignal signal) {
        return handwritingConnection.previewHandwritingGesture(gesture, signal);
    }
}
