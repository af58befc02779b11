package unnamed

/**
 * The app's sign-in events: a user signed in or out, a sign-in failed, the session ended, the app resumed.
 */
interface AppEventHandler {
    fun onLogin(loggedInUserContainer: LoggedInUserContainer)

    fun onLoginError(throwable: Throwable)

    fun onLogout()

    fun loggedOut()

    fun resumeApp()
}
