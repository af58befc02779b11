package unnamed;

import android.view.View;

public final class ShiftTradeAccessibilityDelegate extends AccessibilityDelegateBase {
  public ShiftTradeAccessibilityDelegate() {
    super();
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View v, NodeInfoCompat info) {
    Intrinsics.checkNotNullParameter(v, "v");
    // The default info is filled in first, so the cleared description, class name and role
    // override it.
    this.delegate.onInitializeAccessibilityNodeInfo(v, info.wrapped);
    info.setContentDescription("");
    info.setClassName(null);
    info.setRoleDescription(null);
  }
}
