package unnamed

/**
 * Refreshes the signed-in session's access token; getState succeeds when a new token was obtained
 * and handed to the data layer.
 */
interface AuthHelper {
    fun getState(): Result<Unit>
}
