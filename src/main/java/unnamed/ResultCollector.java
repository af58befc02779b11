/*
 * Receiver contract: a coroutine context, emitted values, a disposable result handle, and a
 * comparison of two values.
 */
package unnamed;

public interface ResultCollector<R> {
    kotlin.coroutines.CoroutineContext getContext();

    void emit(Object obj);

    void handleResult(kotlinx.coroutines.DisposableHandle result);

    boolean compare(Object first, Object second);
}
