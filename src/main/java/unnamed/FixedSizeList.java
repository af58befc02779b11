/*
 * Maps List size and indexed items onto the subclass's getCount and getItem; remove(int) only
 * returns getItem(index), so size stays unchanged.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

public abstract class FixedSizeList<E> extends AbstractList<E> implements List<E>, KMutableList {
    public abstract int getCount();

    public abstract E getItem(int index);

    @Override // java.util.AbstractList, java.util.List
    public final E remove(int index) {
        return getItem(index);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return getCount();
    }
}
