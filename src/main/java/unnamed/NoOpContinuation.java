/*
 * Shared Kotlin coroutine continuation with an empty context that discards whatever it is resumed
 * with, value or failure, so nothing waits on it or observes its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class NoOpContinuation implements Continuation<Object> {

    public static final NoOpContinuation INSTANCE = new NoOpContinuation();

    public static final EmptyCoroutineContext EMPTY_CONTEXT = EmptyCoroutineContext.INSTANCE;

    @Override
    public final CoroutineContext getContext() {
        return EMPTY_CONTEXT;
    }

    @Override
    public final void resumeWith(Object result) {
        // No-op
    }
}
