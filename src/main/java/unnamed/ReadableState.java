/*
 * Extends StateProvider with access to a coroutine context and a copy operation that returns the
 * same interface type.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ReadableState<S> extends StateProvider<S> {

    CoroutineContext getContext();

    ReadableState<S> copy();

}
