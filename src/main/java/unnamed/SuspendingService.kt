package unnamed

/**
 * Users. Every member suspends, so callers must run inside a coroutine.
 */
interface SuspendingService {
    /** The signed-in user with its permissions. */
    suspend fun fetchPending(): Result<LoggedInUser>

    /** The users with the given ids, keyed by id. */
    suspend fun saveItems(items: List<String>): Result<Map<String, UserInfo?>>

    /** Drops the cached signed-in user. */
    suspend fun refresh()
}
