package unnamed

/**
 * Every member suspends, so callers must run inside a coroutine. Results are untyped.
 */
interface SuspendingService {
    suspend fun fetchPending(): Any?

    suspend fun saveItems(items: List<*>): Any?

    suspend fun refresh(): Any?
}
