package unnamed

/** What the time-off request store tells its screen once: loading, the submit's progress and outcome, errors. */
sealed class TorCreateEvent {
    /** The screen is to close. */
    data object Dismiss : TorCreateEvent()

    data class Loading(val loading: Boolean) : TorCreateEvent()

    /** An error whose dialog offers to try the last step again. */
    data class ErrorDialog(val error: Error) : TorCreateEvent()

    /** Loading the screen failed; the dialog offers to load it again. */
    data class ErrorWithRetry(val error: Error) : TorCreateEvent()

    data object SubmitCancelled : TorCreateEvent()

    data object SubmitStarted : TorCreateEvent()

    /** The server holds the new request. */
    data object Created : TorCreateEvent()

    data class CreateFailed(val error: Error) : TorCreateEvent()

    data class Failed(val error: Error) : TorCreateEvent()
}
