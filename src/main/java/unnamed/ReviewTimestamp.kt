package unnamed

/**
 * When the in-app review was last shown.
 */
data class ReviewTimestamp(val value: Timestamp)
