/*
 * Lets the default node setup run, then blanks the content description and clears the class name
 * and role description, so accessibility services get no text, class or role for the view from
 * this node.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ShiftTradeAccessibilityDelegate extends AccessibilityDelegateCompat {
  public ShiftTradeAccessibilityDelegate() {
    super();
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfoCompat info) {
    Intrinsics.checkNotNullParameter(v, "v");
    // super runs first because it fills these fields, and the clears below have to come after it
    // to take effect.
    super.onInitializeAccessibilityNodeInfo(v, info);
    info.setContentDescription("");
    info.setClassName(null);
    info.setRoleDescription(null);
  }
}
