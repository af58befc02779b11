package unnamed;

import androidx.compose.ui.node.LayoutNode;

/**
 * A holder which owns LayoutNode
 */
public interface LayoutNodeHolder extends androidx.compose.ui.layout.MeasureScope {
    /**
     * The [LayoutNode] which this holds.
     */
    LayoutNode getLayoutNode();
}
