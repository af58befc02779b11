package unnamed

import kotlinx.serialization.Serializable

/**
 * Searches a week's trades that the user could take with one of the given shifts of their
 * schedule.
 */
@Serializable
data class ShiftTradeSearchRequest(
    val userScheduleId: String,
    val receivingShiftIds: Set<String>
)
