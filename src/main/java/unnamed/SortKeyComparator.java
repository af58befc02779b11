package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public final Transformer[] vector;

    public SortKeyComparator(Transformer[] keys) {
        vector = keys;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Ordering is delegated to compareByKeys, with the keys used in array order.
        return ComparatorUtils.compareByKeys(left, right, vector);
    }
}
