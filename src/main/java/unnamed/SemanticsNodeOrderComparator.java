package unnamed;

import androidx.compose.ui.semantics.SemanticsNode;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SemanticsNodeOrderComparator<T> implements Comparator {
    public final LayoutNodeComparator delegate;

    public SemanticsNodeOrderComparator(LayoutNodeComparator layoutNodeComparator) {
        this.delegate = layoutNodeComparator;
    }

    /**
     * Ties from the delegate are broken by comparing the nodes' ids. Both arguments must be
     * SemanticsNode.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.delegate.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        return ComparisonsKt.compareValues(Integer.valueOf(((SemanticsNode) obj).getId()), Integer.valueOf(((SemanticsNode) obj2).getId()));
    }
}
