package unnamed

/**
 * A range from start to end, both included, such as the dates the schedule shows.
 */
data class RequestParams<T>(val start: T, val end: T)
