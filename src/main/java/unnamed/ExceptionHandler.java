/*
 * A coroutine exception handler installed under a context key given by the caller; exceptions that
 * reach it are neither logged nor rethrown.
 */
package unnamed;

public final class ExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    // Uncaught exceptions are ignored.
    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
    }

    public ExceptionHandler(kotlin.coroutines.CoroutineContext.Key key) {
        super(key);
    }
}
