package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * Settings of a business unit: the day its weeks start on and its time zone (an IANA id).
 */
@Serializable
data class BusinessUnitSettingsResponse(
    val startDayOfWeek: StartDayOfWeek? = null,
    val timeZone: String? = null
) {
    /**
     * Week start day; the order, Sunday first, is the API's.
     */
    @Serializable
    enum class StartDayOfWeek { Sunday, Monday, Tuesday, Wednesday, Thursday, Friday, Saturday }
}
