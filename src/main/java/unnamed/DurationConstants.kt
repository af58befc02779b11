package unnamed

import kotlin.time.Duration.Companion.days

/**
 * How long the in-app review waits: after the first launch, and between two reviews.
 */
object DurationConstants {
    val FIRST_LAUNCH_INTERVAL = 30.days
    val APP_REVIEW_INTERVAL = 125.days
}
