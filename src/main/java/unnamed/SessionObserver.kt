package unnamed

/**
 * Told each time the session changes: a new session after sign-in or a token refresh, null after sign-out.
 */
interface SessionObserver {
    fun onUserChanged(session: SessionHandle?)
}
