/*
 * Iterator over a public delegate, which must be assigned before use, that wraps each element in a
 * new ValueHolder6 and forwards hasNext and remove unchanged.
 */
package unnamed;

import java.util.Iterator;

public final class WrappingIterator<T> implements Iterator {

    public SourceIterator delegate;

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        Object item = delegate.next();
        ValueHolder6 holder = new ValueHolder6<>();
        holder.value = item;
        return holder;
    }

    @Override
    public final void remove() {
        delegate.remove();
    }
}
