package unnamed

import com.daldario.cloud.models.LocalDateRange
import kotlinx.serialization.Serializable

/**
 * Starts a job that computes the balances of the given activity codes over the date ranges
 * (yyyy-MM-dd).
 */
@Serializable
data class TimeOffBalanceJobRequest(
    val activityCodeIds: Set<String>,
    val dateRanges: List<LocalDateRange>
)
