/*
 * Dispatches the platform's back-invoked callback to one of two actions, chosen by kind. Kind 0
 * treats target as an OnBackPressedDispatcher and calls onBackPressed on it. Any other kind treats
 * target as a Kotlin function and runs it.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;

public final class BackCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        switch (kind) {
            case 0:
                ((OnBackPressedDispatcher) this.target).onBackPressed();
                return;
            default: {
                // Target is cast on each call, so it must match the kind. A null function passes
                // the cast but fails the not-null check before invoke.
                Function0 onBackInvoked = (Function0) this.target;
                Intrinsics.checkNotNullParameter(onBackInvoked, "$onBackInvoked");
                onBackInvoked.invoke();
                return;
            }
        }
    }
}
