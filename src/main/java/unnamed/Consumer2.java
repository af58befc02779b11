/*
 * A one-argument callback that consumes a value and returns nothing.
 */
package unnamed;

public interface Consumer2<T> {
    void accept(T t);
}
