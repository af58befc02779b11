package unnamed

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Offers a shift for trade. No receiving user means anyone may take it; acceptableIntervals
 * ("start/end" ISO-8601 intervals) make it two-sided. The trade expires at expiration.
 */
@Serializable
data class ShiftTradeRequest(
    val scheduleId: String,
    val initiatingShiftId: String,
    val receivingUserId: String? = null,
    val expiration: Instant,
    val acceptableIntervals: List<String>? = null
)
