/*
 * Callback contract with one no-argument, no-result method; each implementation decides what
 * release does.
 */
package unnamed;

public interface Cancellable {

    void release();
}
