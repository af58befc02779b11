/*
 * Callback that takes values one at a time through accept, plus a finish signal.
 */
package unnamed;

public interface Listener2<T> {
    void accept(T t);

    void finish();
}
