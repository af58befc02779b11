/*
 * Read-only iterator over a double array that yields each element boxed as an Object, in index
 * order from 0 to length minus 1.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class DoubleArrayIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final double[] array;
    /**
     * Index of the next element to return; it starts at 0 and equals array.length once the
     * iterator is exhausted.
     */
    public int i;

    public DoubleArrayIterator(double[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return this.i < this.array.length;
    }

    @Override
    public final Object next() {
        try {
            final int index = this.i;
            this.i = index + 1;
            return this.array[index];
        } catch (final ArrayIndexOutOfBoundsException e) {
            // Undo the increment so a failed next leaves the cursor at length and hasNext stays
            // false.
            --this.i;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
