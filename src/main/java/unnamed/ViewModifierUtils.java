/*
 * Gets the Android View that hosts a Compose modifier node through the owner of its layout node.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNodeKt;

public final class ViewModifierUtils {
    public static final View requireView(DelegatableNode node) {
        // A detached node fails fast with IllegalStateException before any owner lookup.
        if (!node.getNode().isAttached()) {
            InlineClassHelperKt.throwIllegalStateException("Cannot get View because the Modifier node is not currently attached.");
            throw null;
        }
        // The cast assumes the owner is a View.
        return (View) LayoutNodeKt.requireOwner(DelegatableNodeKt.requireLayoutNode(node));
    }
}
