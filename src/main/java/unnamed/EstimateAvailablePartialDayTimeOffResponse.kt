package unnamed

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * The estimate for part of a day: its length, how much of it is paid, and whether it may move.
 */
@Serializable
data class EstimateAvailablePartialDayTimeOffResponse(
    val startDateTime: Instant,
    val durationMinutes: Int,
    val payableMinutes: Int,
    val flexible: Boolean
)
