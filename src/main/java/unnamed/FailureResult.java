/*
 * Wraps the Throwable that made an operation fail, holding it unchanged.
 */
package unnamed;

public final class FailureResult {

    public final Throwable error;

    public FailureResult(Throwable error) {
        this.error = error;
    }
}
