package unnamed;

import java.util.Iterator;

public final class ArrayIterator2 implements Iterator, ReadOnlyMarker {
    public final ElementList array;
    public int index;

    public ArrayIterator2(ElementList array) {
        this.array = array;
        // index counts the elements that remain, starting at count.
        this.index = array.count;
    }

    @Override
    public final boolean hasNext() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        ElementHolder source = this.array;
        int i = this.index;
        this.index = i - 1;
        // With count 3 this returns elements[0], [1], [2] in forward order. count is read on every
        // call, so it must not change during iteration.
        return source.elements[source.count - i];
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
