package unnamed

/**
 * Hears how loading the signed-in user for a session ended: the user's container, or the error, or neither
 * when the session ended.
 */
fun interface SessionCallback {
    fun onResult(container: LoggedInUserContainer?, error: Throwable?)
}
