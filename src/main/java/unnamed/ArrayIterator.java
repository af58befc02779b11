/*
 * Walks a zzik source by index, returning source.i(0) through source.i(size - 1) in order. The
 * element count is read once from source.k() when the iterator is built, and removal is refused.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzik;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator {
    public final int size;
    public final zzik source;
    public int position;

    public ArrayIterator(zzik source) {
        this.source = source;
        this.position = 0;
        // The count is fixed here, so elements added to or removed from the source later do not
        // change where iteration stops.
        this.size = source.k();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        int i = this.position;
        // Past the end, position stays unchanged and NoSuchElementException is thrown.
        if (i < this.size) {
            this.position = i + 1;
            return this.source.i(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
