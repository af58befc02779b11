package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayIterator2 implements Iterator, KMappedMarker {
    public final SerialDescriptor array;
    public int index;

    public ArrayIterator2(SerialDescriptor array) {
        this.array = array;
        // index counts the elements that remain, starting at the element count.
        this.index = array.getElementsCount();
    }

    @Override
    public final boolean hasNext() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        SerialDescriptor source = this.array;
        int i = this.index;
        this.index = i - 1;
        // With 3 elements this returns the names of elements 0, 1, 2 in forward order. The count is read on every
        // call, so it must not change during iteration.
        return source.getElementName(source.getElementsCount() - i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
