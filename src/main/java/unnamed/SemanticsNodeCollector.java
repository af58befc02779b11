/*
 * Captures a semantics node's unmerged configuration and records which of its replaced children
 * have an id that is a key in the given map of nodes with adjusted bounds.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsNode;

import java.util.List;

public final class SemanticsNodeCollector {
    public final androidx.compose.ui.semantics.SemanticsConfiguration config;
    /**
     * Holds child ids only. As a set it stores each id once, so children that share an id produce
     * one entry.
     */
    public final androidx.collection.MutableIntSet collected;
    
    /**
     * Scans node's replaced children once, in order, without descending further. Each child's id is
     * added only when filter accepts it.
     */
    public SemanticsNodeCollector(SemanticsNode node, androidx.collection.IntObjectMap<androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds> filter) {
        this.config = node.getUnmergedConfig$ui_release();
        int[] emptyIds = androidx.collection.IntSetKt.getEmptyIntArray();
        this.collected = new androidx.collection.MutableIntSet();
        List<SemanticsNode> children = node.getReplacedChildren$ui_release();
        int size = children.size();
        for (int i = 0; i < size; i++) {
            SemanticsNode child = children.get(i);
            if (filter.contains(child.getId())) {
                this.collected.add(child.getId());
            }
        }
    }
}
