/*
 * Wraps an iterator so each next() returns an IndexedValue pairing the element with its zero-based
 * position; remove always throws.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IndexingIterator<T> implements Iterator, KMappedMarker {

    public final Iterator<T> iterator;

    public int index;

    public IndexingIterator(Iterator<? extends T> iterator) {

        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.iterator = (Iterator<T>) iterator;
    }

    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    public Object next() {
        int i = this.index;
        this.index = i + 1;
        // The index goes negative only after int overflow past Integer.MAX_VALUE elements, and
        // that case throws before the wrapped element is consumed.
        if (i < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
        }
        return new IndexedValue<>(i, this.iterator.next());
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
