/*
 * Accessibility delegate that reports a CheckableImageButton's check state to accessibility
 * services. Each callback first runs the superclass's default population. It then sets the checked
 * flag on events, and both the checkable and checked flags on node info, from the button's current
 * values.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.internal.CheckableImageButton;

public final class CheckableAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final CheckableImageButton button;

    public CheckableAccessibilityDelegate(CheckableImageButton checkableButton) {
        button = checkableButton;
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // The superclass call runs first so the button's state is written last and is what
        // services see.
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setChecked(button.isChecked());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat);
        nodeInfoCompat.setCheckable(button.isCheckable());
        // Node info and events both read button.isChecked(), so the checked state they report
        // always agrees.
        nodeInfoCompat.setChecked(button.isChecked());
    }
}
