package unnamed

/**
 * The signed-in session as the data layer sees it: the API base URL and the current access token.
 * Handed over on sign-in (Listenable.addListener) and again after a token refresh (Listenable.updateListener).
 */
data class AuthListener(val baseUrl: String, val token: String)
