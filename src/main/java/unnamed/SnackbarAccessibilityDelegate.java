package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateWrapper {
    public final BaseTransientBottomBar bar;

    @Override
    public final void initializeNodeInfo(View host, NodeInfoWrapper info) {
        // Default node info is filled in before the dismiss action and flag are added.
        this.delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        // 1048576 is the dismiss action id
        info.addAction(1048576);
        info.nodeInfo.setDismissable(true);
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The dismiss action calls bar.a() and reports it handled. Every other action gets the
        // default handling.
        if (action == 1048576) {
            this.bar.a();
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar bar) {
        super();
        this.bar = bar;
    }
}
