package unnamed;
import com.google.common.collect.UnmodifiableIterator;

import java.util.NoSuchElementException;

/** An iterator with a seed, a possibly null initial or seed value. */
public abstract class SeedIterator<T> extends UnmodifiableIterator<T> {

    public T current;

    /**
     * @param initial the seed value, initial value of returned sequence
     */
    public SeedIterator(T initial) {
        current = initial;
    }

    /**
     * Calculate the next value based on the current value
     *
     * @param current the current value
     * @return next value in sequence or null if the sequence has reached its end
     */
    public abstract T step(T current);

    @Override
    public final boolean hasNext() {
        // A null seed gives an empty sequence; null can never be an element since it marks the
        // end.
        return current != null;
    }

    @Override
    public final T next() {
        T next = current;
        if (next == null) {
            throw new NoSuchElementException();
        } else {
            // step runs when an element is returned, staying one ahead of the caller.
            current = step(next);
            return next;
        }
    }
}
