package unnamed;

import androidx.compose.ui.semantics.SemanticsNode;

import java.util.Comparator;

public final class SemanticsNodeOrderComparator<T> implements Comparator {
    public final LayoutNodeComparator delegate;

    public SemanticsNodeOrderComparator(LayoutNodeComparator layoutNodeComparator) {
        this.delegate = layoutNodeComparator;
    }

    /**
     * Ties from the delegate are broken by comparing the nodes' g values. Both arguments must be
     * SemanticsNode.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.delegate.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        return ComparatorUtils.compareValues(Integer.valueOf(((SemanticsNode) obj).g), Integer.valueOf(((SemanticsNode) obj2).g));
    }
}
