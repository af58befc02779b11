package unnamed;

import android.view.View;

public final class AccessibilityNodeInfoDelegate extends AccessibilityDelegateBase {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(view, info.unwrapped);
        // Runs after the wrapped delegate, so the node is always reported as not clickable.
        info.setClickable(false);
    }
}
