/*
 * Shared singleton coroutine scope whose context is EmptyCoroutineContext, so it brings no Job or
 * dispatcher of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContextHolder implements kotlinx.coroutines.CoroutineScope {

    public static final EmptyContextHolder INSTANCE = new EmptyContextHolder();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
