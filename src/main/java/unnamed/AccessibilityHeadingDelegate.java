package unnamed;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

/**
 * Runs the default node initialization, then clears the role description and two further node properties.
 */
public final class AccessibilityHeadingDelegate extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfoCompat nodeInfo) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The default initialization must run first, because the calls below overwrite what it
        // set.
        super.onInitializeAccessibilityNodeInfo(v, nodeInfo);
        nodeInfo.setContentDescription("");
        nodeInfo.setClassName(null);
        nodeInfo.setRoleDescription(null);
    }
}
