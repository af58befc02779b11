/*
 * Passes an iterable's iterator to consumeSuspend, skipping the call only for empty Collections;
 * empty non-collection iterables still reach it.
 */
package unnamed

abstract class SuspendIterableConsumer<T> {

    abstract suspend fun consumeSuspend(it: Iterator<T>)

    suspend fun forEachSuspend(xs: Iterable<T>) {
        if (xs is Collection && xs.isEmpty()) return
        consumeSuspend(xs.iterator())
    }

    /**
     * Emits a single [item].
     */
    abstract suspend fun emit(item: T)
}
