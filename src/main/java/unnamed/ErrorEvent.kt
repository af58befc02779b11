package unnamed

/**
 * A failure a screen reports to the user once.
 */
data class ErrorEvent(val error: Throwable)

fun Throwable.toErrorEvent(): ErrorEvent = ErrorEvent(this)
