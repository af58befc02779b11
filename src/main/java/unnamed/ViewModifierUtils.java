package unnamed;

import android.view.View;

public final class ViewModifierUtils {
    public static final View requireView(Identifiable node) {
        // A detached node has no owner view, so this throws instead of returning.
        if (!node.getNode().isAttached) {
            ErrorUtils.throwIllegalState("Cannot get View because the Modifier node is not currently attached.");
            throw null;
        }
        return (View) OwnerLookup.requireOwner(NodeLookup.requireLayoutNode(node));
    }
}
