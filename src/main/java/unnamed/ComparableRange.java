/*
 * Exposes a comparable range's start, inclusive end and membership test.
 */
package unnamed;

public interface ComparableRange<T extends Comparable<? super T>> {
    boolean contains(T value);

    T getEndInclusive();

    T getStart();
}
