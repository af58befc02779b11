/*
 * Modifier element that declares a single callback receiving a LayoutNode.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public interface LayoutNodeAttachListener extends androidx.compose.ui.Modifier.Element {

    void onLayoutNodeAttached(LayoutNode layoutNode);
}
