/*
 * Declares pause, resume, start and stop callbacks with no return values.
 */
package unnamed;

public interface LifecycleCallbacks {
    void pause();

    void resume();

    void start();

    void stop();
}
