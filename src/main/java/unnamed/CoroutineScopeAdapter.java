/*
 * Exposes the context stored in a CoroutineContextHolder as a coroutine scope, reading the
 * holder's context field again on every call.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeAdapter implements CoroutineScope {

    public final CoroutineContextHolder scope;

    public CoroutineScopeAdapter(CoroutineContextHolder scope) {
        this.scope = scope;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.context;
    }
}
