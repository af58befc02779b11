/*
 * Comparator that uses the wrapped comparator first and, only on a tie, compares the arguments'
 * layout nodes with the second comparator.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.Comparator;

public final class LayoutNodeComparator<T> implements Comparator {
    public final Comparator comparator;
    public final Comparator<LayoutNode> layoutNodeComparator;

    public LayoutNodeComparator(Comparator comparator, Comparator<LayoutNode> layoutNodeComparator) {
        this.comparator = comparator;
        this.layoutNodeComparator = layoutNodeComparator;
    }

    @Override
    public final int compare(Object object, Object obj) {
        int n = this.comparator.compare(object, obj);

        // Only a tie casts the arguments, so on that path both must be SemanticsNode instances.
        if (n == 0) {
            LayoutNode layoutNode = ((SemanticsNode) object).getLayoutNode$ui_release();
            LayoutNode layoutNode2 = ((SemanticsNode) obj).getLayoutNode$ui_release();
            return this.layoutNodeComparator.compare(layoutNode, layoutNode2);
        }
        return n;
    }
}
