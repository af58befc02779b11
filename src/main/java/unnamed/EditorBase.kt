package unnamed

/**
 * What a presenter that edits one object asks of its screen, besides showing the object.
 */
interface EditorBase {
    /**
     * Shows the error with its title and message; onAction, when given, runs once the user has
     * acted on it.
     */
    fun showError(error: Error, errorId: TitleProvider, errorMessage: TitleProvider, onAction: (() -> Unit)?)

    /** Hands a result to the screen that opened this one, under key. */
    fun setResult(key: String, value: Boolean)

    /** Leaves the screen. */
    fun finish()
}
