package unnamed

/** What the time-off request store tells its screen once: the request was created, or an error to show. */
sealed class TimeOffRequestLabel {
    data object RequestCreated : TimeOffRequestLabel()
    data class ShowError(val error: Error) : TimeOffRequestLabel()
}
