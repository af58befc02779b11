/*
 * A random-access list that can be frozen, reports whether it is frozen, and returns a related
 * list from an int.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface MutableFlaggedList<E> extends List<E>, RandomAccess {
    void freeze();

    boolean isFrozen();

    MutableFlaggedList<E> subListView(final int p0);
}
