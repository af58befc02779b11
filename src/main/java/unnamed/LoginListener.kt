package unnamed

/**
 * The sign-in screen, as the session tells it how the sign-in goes: a session arrived, or the flow ended
 * without one.
 */
interface LoginListener {
    fun startLoginFlow()

    fun toggleLoginButton()
}
