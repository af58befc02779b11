/*
 * Listener interface with three no-argument callbacks: onStart, onStop and onReset.
 */
package unnamed;

public interface ViewLifecycleListener {
    void onStart();

    void onStop();

    void onReset();
}
