/*
 * Walks positions of an androidx.compose.runtime.k table from a start index up to, but not
 * including, an end index, returning a SlotGroup for each position reached. Each step jumps ahead
 * by an int read from the table's y array at the current index rather than by one, so the walk
 * stops once the index reaches or passes end.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class SlotGroupIterator implements Iterator<Object>, CloseableIterator {

    public final androidx.compose.runtime.k table;

    public final int end;

    public int index;

    public final int modCount;

    public SlotGroupIterator(androidx.compose.runtime.k kVar, int i, int i2) {
        this.table = kVar;
        this.end = i2;
        this.index = i;
        // Snapshots E so next can detect a change; construction throws at once if D is set.
        this.modCount = kVar.E;
        if (kVar.D) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object next() {
        androidx.compose.runtime.k kVar = this.table;
        if (kVar.E != this.modCount) {
            throw new ConcurrentModificationException();
        }
        int i = this.index;
        this.index = StringResourceHolder.getIntAtOffset3(kVar.y, i) + i;
        return new SlotGroup(kVar, i, this.modCount);
    }
}
