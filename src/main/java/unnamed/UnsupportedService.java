/*
 * A flow collector whose emit always throws NullPointerException for every value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnsupportedService<T> implements FlowCollector {

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        throw null;
    }
}
