/*
 * Passes handwriting gestures and gesture previews to a text input session, and hands each
 * gesture's int result to an optional consumer.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;
import androidx.compose.foundation.text.input.internal.TextInputSession;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureDispatcher {
    public static final HandwritingGestureDispatcher INSTANCE = new HandwritingGestureDispatcher();

    /**
     * The gesture always runs on the calling thread. Its result goes to consumer through executor
     * when one is given, or directly otherwise, and is dropped when consumer is null.
     */
    public final void dispatchGesture(TextInputSession handwritingConnection, HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
        int result = handwritingConnection.performHandwritingGesture(gesture);
        if (consumer == null) {
            return;
        }
        if (executor != null) {
            executor.execute(() -> consumer.accept(result));
        } else {
            consumer.accept(result);
        }
    }

    /**
     * The return value is the session's own answer for the preview, passed through unchanged.
     */
    public final boolean previewGesture(TextInputSession handwritingConnection, PreviewableHandwritingGesture gesture, CancellationSignal signal) {
        return handwritingConnection.previewHandwritingGesture(gesture, signal);
    }
}
