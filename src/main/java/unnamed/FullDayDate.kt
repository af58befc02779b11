package unnamed

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * A whole day of time off to estimate.
 */
@Serializable
data class FullDayDate(val date: LocalDate)
