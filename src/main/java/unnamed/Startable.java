/*
 * A pair of lifecycle calls, start() and stop(), for implementers to define.
 */
package unnamed;

public interface Startable {
    void start();

    void stop();
}
