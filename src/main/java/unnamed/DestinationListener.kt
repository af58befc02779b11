package unnamed

/**
 * What a screen offers the presenters and content it hosts: navigation, analytics and error display.
 */
interface DestinationListener {
    fun logEvent(tag: String, success: Boolean?)

    fun popBackStackTo()

    fun navigateUp()

    fun release()

    fun showErrorDialog(error: Error, title: TitleProvider, message: TitleProvider, onDismissed: ((Error) -> Unit))

    fun showToast(message: TitleProvider)
}
