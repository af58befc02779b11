/*
 * Declares a layout tree node with child traversal, invalidation and remeasure requests,
 * attachment state, alignment lines, a parent and a layout delegate.
 */
package unnamed;

import androidx.compose.ui.node.AlignmentLines;

public interface LayoutNode extends LayoutElement {

    void forEachChild(Transformer<? super LayoutNode, KotlinUnit> block);

    void markDirty();

    void requestLayout();

    boolean isAttached();

    void remeasure();

    AlignmentLines getAlignmentLines();

    LayoutNode getParentNode();

    androidx.compose.ui.node.b getLayoutDelegate();
}
