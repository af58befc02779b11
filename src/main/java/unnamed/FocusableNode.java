package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import androidx.compose.ui.node.DelegatableNodeKt;

public final class FocusableNode extends Modifier.Node implements FocusPropertiesModifierNode {
    @Override
    public final void applyFocusProperties(FocusProperties options) {
        // Focusable only while the node is attached and the host view has something focusable.
        options.setCanFocus(getNode().isAttached() && DelegatableNodeKt.requireLayoutNode(getNode()).getInteropView().hasFocusable());
    }
}
