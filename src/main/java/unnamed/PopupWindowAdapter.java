/*
 * Popup callbacks that forward layout updates to the WindowManager and read the visible frame from
 * the attached view's window.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import androidx.compose.ui.window.PopupLayout;

/**
 * Default implementation of popup-specific callbacks.
 */
public class PopupWindowAdapter implements PopupWindowCallbacks {

    @Override
    public final void updateLayout(WindowManager windowManager, PopupLayout layout,
                                   WindowManager.LayoutParams params) {
        windowManager.updateViewLayout(layout, params);
    }

    @Override
    public final void getVisibleFrame(Rect outRect, View attachedView) {
        // Fills outRect in place; the caller supplies that Rect and reads it afterwards.
        attachedView.getWindowVisibleDisplayFrame(outRect);
    }

    /**
     * Empty and non-final, unlike the other two methods, so subclasses may override it.
     */
    @Override
    public void onBoundsChanged(PopupLayout layout, int subtype, int left) {

    }
}
