/*
 * Orders IndexedEntries.Entry objects by ascending index; any other argument type fails the cast
 * with ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        IndexedEntries.Entry lhs = (IndexedEntries.Entry) obj;
        IndexedEntries.Entry rhs = (IndexedEntries.Entry) obj2;
        return Integer.compare(lhs.index, rhs.index);
    }
}
