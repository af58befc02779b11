package unnamed

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Part of a day of time off to estimate: when it starts and how long it lasts.
 */
@Serializable
data class PartialDayDate(val startDateTime: Instant, val durationMinutes: Int)
