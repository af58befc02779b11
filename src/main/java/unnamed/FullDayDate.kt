package unnamed

import kotlinx.serialization.Serializable

/**
 * A whole day of time off to estimate.
 */
@Serializable
data class FullDayDate(val date: SerializableDate)
