/*
 * Callback with two entry points, accept and reject, each taking one string.
 */
package unnamed;

public interface StringConsumer {
    void accept(String str);

    void reject(String str);
}
