/*
 * Runnable that does one of two jobs, picked by kind. Kind 0 calls C(true) on the accessibility
 * delegate's d_3 inside a trace section named measureAndLayout. It then calls n() inside a second
 * section named checkForSemanticsChanges, and finally clears the delegate's J field. Any other
 * kind logs that the messaging service took too long with the request's intent, then completes the
 * request's result with null.
 */
package unnamed;

import android.os.Trace;
import android.util.Log;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (kind) {
            case 0: {
                AndroidComposeViewAccessibilityDelegateCompat accessibilityDelegate = (AndroidComposeViewAccessibilityDelegateCompat) target;
                Trace.beginSection("measureAndLayout");
                // Each try/finally pair closes its trace section even if the step throws, keeping
                // begin and end calls paired.
                try {
                    accessibilityDelegate.d_3.C(true);
                    KotlinUnit unit = KotlinUnit.INSTANCE;
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    accessibilityDelegate.n();
                } finally {
                    Trace.endSection();
                }
                // J is cleared only after both traced steps have returned normally.
                accessibilityDelegate.J = false;
                return;
            }
            default: {
                AppServiceConnection.BindRequest request = (AppServiceConnection.BindRequest) target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                request.completion.trySetResult(null);
                return;
            }
        }
    }
}
