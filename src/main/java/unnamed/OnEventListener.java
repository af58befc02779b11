/*
 * Callback receiving an end signal and integer key events, returning a boolean per key.
 */
package unnamed;

public interface OnEventListener {
    void onEnd();

    boolean onKey(int i);
}
