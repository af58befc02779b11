package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Mirrors the button's checkable and checked state into accessibility events and node info.
 */
public final class CheckableAccessibilityDelegate extends AccessibilityDelegateBase {
    public final CheckableImageButton button;

    public CheckableAccessibilityDelegate(CheckableImageButton checkableButton) {
        button = checkableButton;
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setChecked(button.B);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat nodeInfoCompat) {
        platformDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.info);
        nodeInfoCompat.info.setCheckable(button.C);
        // Node info and events both read button.B, so the checked state they report always agrees.
        nodeInfoCompat.info.setChecked(button.B);
    }
}
