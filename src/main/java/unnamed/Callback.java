/*
 * Single-method consumer interface: accept receives one value of type T.
 */
package unnamed;

public interface Callback<T> {
    void accept(T t);
}
