package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
This object is used when requesting the available time off ranges with one day granularity. Each entry represents a day.
 * @property waitlistEnabled Specifies whether waitlist is enabled for the time off limit.
 */
@Serializable
data class AvailableTimeOffRange(
    val startDate: String,
    val granularity: Granularity,
    val availableMinutesPerInterval: List<Int>,
    val waitlistedRequestsPerInterval: List<Int>,
    val timeOffLimit: TimeOffLimitReference? = null,
    val waitlistEnabled: Boolean? = null
) {
    /**
     * Only daily granularity exists, matching one list entry per day.
     */
    @Serializable
    enum class Granularity {
        /**
         * JSON carries this value as "Daily"; kotlinx.serialization rejects any other granularity
         * string when decoding unless configured otherwise.
         */
        @SerialName("Daily")
        DAILY
    }
}
