/*
 * Reads three related values, current, pending and remembered, each as Object.
 */
package unnamed;

public interface Remembered<T> {
    Object getCurrentValue();

    Object getPendingValue();

    Object getRememberedValue();
}
