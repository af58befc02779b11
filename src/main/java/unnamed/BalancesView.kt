package unnamed

/** What the time-off balance presenter offers: retrying a failed load or refresh, and letting go. */
interface TimeOffBalanceView {
    fun retryLoad()

    fun retryRefresh()

    fun release()
}

/** What the time-off balance presenter asks of its screen. */
interface BalancesView {
    /** Shows the error with its title and message; onAction runs once the user has dismissed it. */
    fun showError(error: Error, title: TitleProvider, message: TitleProvider, onAction: () -> Unit)

    /** Leaves the screen. */
    fun dismiss()
}
