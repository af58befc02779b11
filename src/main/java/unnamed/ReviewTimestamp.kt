package unnamed

import kotlinx.datetime.Instant

/**
 * When the in-app review was last shown.
 */
data class ReviewTimestamp(val expiration: Instant)

/** The same time, under the name the settings use cases give it. */
typealias LastInAppReviewDisplayed = ReviewTimestamp
