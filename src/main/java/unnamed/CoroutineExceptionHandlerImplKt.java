package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineExceptionHandlerImplKt {
    /**
     * A handler found in the context gets the exception first. If there is none, or the handler
     * throws, the exception goes to UncaughtExceptionDispatcher.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            ExceptionHandlerLike exceptionHandlerLike = context.get(ExceptionHandlerLike.Key.INSTANCE);
            if (exceptionHandlerLike != null) {
                exceptionHandlerLike.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // A handler that rethrows the same exception passes it on unchanged. Any other failure
            // wraps it and carries the original as suppressed, so neither is lost.
            if (exception != handlerException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                ThreadCompaction.addSuppressedException(runtimeException, exception);
                exception = runtimeException;
            }
            UncaughtExceptionDispatcher.dispatch(context, exception);
            return;
        }
        UncaughtExceptionDispatcher.dispatch(context, exception);
    }
}
