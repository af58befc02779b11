/*
 * Iterator whose hasNext may suspend, delivering its Boolean result through the continuation,
 * while next is an ordinary call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingIterator<E> {
    Object hasNext(Continuation<? super Boolean> continuation);

    E next();
}
