/*
 * Accessibility delegate that gives a view's click action a custom spoken label taken from a
 * string resource.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class LabeledAccessibilityDelegate extends AccessibilityDelegateCompat {
    // Click action (id 16) announced with a custom label.
    public final AccessibilityNodeInfoCompat.AccessibilityActionCompat actionLabel;

    public LabeledAccessibilityDelegate(Context context, int resId) {
        // The string is resolved once here, so the label stays fixed for the life of the delegate.
        this.actionLabel = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, context.getString(resId));
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        // Super runs first, so the default node info is filled in before the labelled action is
        // added.
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        nodeInfo.addAction(this.actionLabel);
    }
}
