/*
 * Flow collector whose emit never returns normally; every call ends by throwing.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnimplementedInterceptor implements FlowCollector {

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        throw null;
    }
}
