package unnamed

/**
 * When the in-app review was last shown.
 */
data class ReviewTimestamp(val expiration: Timestamp)

/** The same time, under the name the settings use cases give it. */
typealias LastInAppReviewDisplayed = ReviewTimestamp
