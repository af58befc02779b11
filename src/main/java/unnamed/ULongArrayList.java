/*
 * Presents a long array as a read-only Collection whose elements are ULongBox values, boxing each
 * element on the fly when iterated. Every mutating method throws UnsupportedOperationException,
 * while size, emptiness and membership read the array directly; the array passed in is kept as is,
 * so later writes to it show through.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

@InlineMarker
public final class ULongArrayList implements Collection, CloseableIterator {
    public final long[] storage;

    /**
     * Iterator over the same array starting at index 0; it boxes one element per next call and
     * refuses removal.
     */
    public static final class ULongArrayIterator implements Iterator, CloseableIterator {
        public final long[] storage;
        public int index;

        public ULongArrayIterator(long[] jArr) {
            this.storage = jArr;
        }

        @Override
        public final boolean hasNext() {
            return this.index < this.storage.length;
        }

        @Override
        public final Object next() {
            int i = this.index;
            long[] jArr = this.storage;
            if (i < jArr.length) {
                this.index = i + 1;
                return new ULongBox(jArr[i]);
            }
            // Example: over {5, 7}, two calls return boxes of 5 and 7, and a third throws
            // NoSuchElementException with message 2, the index reached.
            throw new NoSuchElementException(String.valueOf(this.index));
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ULongArrayList(long[] jArr) {
        this.storage = jArr;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Anything that is not a ULongBox, including null, is reported absent without looking at
        // the array.
        if (!(obj instanceof ULongBox)) {
            return false;
        }
        return kotlin.collections.c.X(this.storage, ((ULongBox) obj).data);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        Iterable iterable = collection;
        // An empty argument yields true at once; otherwise the loop stops at the first element
        // that is not a ULongBox or whose value is not in the array.
        boolean isEmpty = ((Collection) iterable).isEmpty();
        boolean z = true;
        if (!isEmpty) {
            for (Object element : iterable) {
                if (!(element instanceof ULongBox) || !kotlin.collections.c.X(this.storage, ((ULongBox) element).data)) {
                    z = false;
                    break;
                }
            }
        }
        return z;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ULongArrayList) && Intrinsics.areEqual(this.storage, ((ULongArrayList) obj).storage);
    }

    public final int hashCode() {
        // Hashes by array contents, so lists over arrays holding the same values in the same order
        // share a hash code.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator<ULongBox> iterator() {
        return new ULongArrayIterator(this.storage);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final String toString() {
        // Example: an array of 1 and 2 prints as ULongArray(storage=[1, 2]); values print as
        // signed longs.
        return "ULongArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override
    public final Object[] toArray() {
        // Both toArray forms delegate to CollectionUtils2 with this collection.
        return CollectionUtils2.toArrayCompact(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        return CollectionUtils2.toArrayTyped(this, objArr);
    }
}
