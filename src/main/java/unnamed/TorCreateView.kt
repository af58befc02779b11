package unnamed

/** What the time-off request presenter asks of its screen. */
interface TorCreateView {
    fun onCreateTorResult(tag: String, status: Boolean?)

    fun setLoading(show: Boolean)

    fun onSubmitStarted()

    fun onSubmitCancelled()

    fun dismiss()

    fun showErrorDialog(error: Error, title: TitleProvider, message: TitleProvider, action: Transformer<in Error, Unit>?)

    fun showMessage(message: TitleProvider)
}
