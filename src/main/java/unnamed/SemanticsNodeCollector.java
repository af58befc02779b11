package unnamed;

import androidx.compose.ui.semantics.SemanticsNode;

import java.util.List;

public final class SemanticsNodeCollector {
    public final SemanticsConfig config;
    public final IntHashSet collected;
    
    /**
     * Scans the list from node.l() once, in order, without descending further. Each child's g is
     * added only when filter accepts it.
     */
    public SemanticsNodeCollector(SemanticsNode node, NodeFilter<NodeBounds> filter) {
        this.config = node.d_3;
        int[] emptyIds = IntArrays.EMPTY;
        this.collected = new IntHashSet(null);
        List<SemanticsNode> children = node.l();
        int size = children.size();
        for (int i = 0; i < size; i++) {
            SemanticsNode child = children.get(i);
            if (filter.contains(child.g)) {
                this.collected.add(child.g);
            }
        }
    }
}
