package unnamed

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Asks for the agent's adherence explanations that start in [startDate, endDate] (ISO-8601
 * instants).
 */
@Serializable
data class AdherenceExplanationsQueryRequest(
    val startDate: Instant,
    val endDate: Instant
)
