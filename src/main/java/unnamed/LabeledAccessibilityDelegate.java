package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Replaces the spoken hint for clicking this view with a string resource. The label is resolved
 * once, at construction.
 */
public class LabeledAccessibilityDelegate extends AccessibilityDelegateBase {
    // Click action (id 16) announced with a custom label.
    public final NodeInfoCompat.Action actionLabel;

    public LabeledAccessibilityDelegate(Context context, int resId) {
        this.actionLabel = new NodeInfoCompat.Action(context.getString(resId), 16);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat nodeInfo) {
        // The wrapped delegate fills in the default node info first, and the labelled click action
        // is added after it.
        this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.node);
        nodeInfo.addAction(this.actionLabel);
    }
}
