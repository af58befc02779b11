/*
 * Callback base: subclasses must handle each result, and onComplete does nothing by default.
 */
package unnamed;

public abstract class ResultCallback<S> {
    public void onComplete() {}

    public abstract void onResult(S s);
}
