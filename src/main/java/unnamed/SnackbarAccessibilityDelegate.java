/*
 * An accessibility delegate that adds a dismiss action to a bottom bar's node and runs
 * bar.dismiss() when that action is performed. Every other action goes to the default handling.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BaseTransientBottomBar bar;

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // 1048576 is the dismiss action id
        info.addAction(1048576);
        // Marks the node dismissable alongside the added action, so accessibility services can
        // offer dismissal.
        info.setDismissable(true);
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The dismiss action calls bar.dismiss() and reports it handled. Every other action gets the
        // default handling.
        if (action == 1048576) {
            this.bar.dismiss();
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }

    /**
     * The bar is kept so that performAccessibilityAction can dismiss it later.
     */
    public SnackbarAccessibilityDelegate(BaseTransientBottomBar bar) {
        super();
        this.bar = bar;
    }
}
