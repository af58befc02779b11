/*
 * Accessibility delegate that keeps the default node setup and then marks every node it
 * initializes as not clickable.
 */
package unnamed;

import android.view.View;

public final class AccessibilityNodeInfoDelegate extends androidx.core.view.AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setClickable(false);
    }
}
