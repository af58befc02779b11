package unnamed

/**
 * What the running-late presenter asks of its screen.
 */
interface RunningLateView {
    /** Shows the error with its title and message; onAction, when given, runs once the user has acted on it. */
    fun showError(error: Error, errorId: TitleProvider, errorMessage: TitleProvider, onAction: (() -> Unit)?)

    /** Hands a result to the screen that opened this one, under key. */
    fun navigateTo(key: String, value: Boolean)

    /** Tells the user the report was sent, and goes back to the schedule. */
    fun showSuccess()

    /** Leaves the screen without sending anything. */
    fun exit()

    fun navigateToSchedule()
}
