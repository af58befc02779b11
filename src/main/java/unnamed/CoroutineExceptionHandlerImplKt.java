/*
 * Delivers a coroutine failure so that it ends either in the context's own handler returning
 * normally or in exactly one call to the uncaught-exception handling.
 */
package unnamed;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineExceptionHandlerImplKt {
    /**
     * A handler found in the context gets the exception first. If there is none, or the handler
     * throws, the exception goes to the uncaught-exception handling (handleUncaughtCoroutineException).
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        // The try covers both the context lookup and the handler call, while the fallback call
        // after the block sits outside it.
        try {
            CoroutineExceptionHandler exceptionHandlerLike = context.get(CoroutineExceptionHandler.Key);
            if (exceptionHandlerLike != null) {
                exceptionHandlerLike.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // A handler that rethrows the very same exception passes it on unchanged; any other
            // failure becomes the cause of a new RuntimeException carrying the original as
            // suppressed, so neither stack trace is lost.
            if (exception != handlerException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                kotlin.ExceptionsKt.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
            return;
        }
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }
}
