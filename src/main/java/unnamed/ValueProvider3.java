/*
 * Generic supplier interface whose single get method returns a value of type V.
 */
package unnamed;

public interface ValueProvider3<V> {
    V get();
}
