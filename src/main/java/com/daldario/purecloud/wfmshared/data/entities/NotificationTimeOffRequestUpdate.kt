/*
 * Holds one serializable time-off request update; only status is required, and every other field
 * defaults to null when its key is absent from the JSON.
 */
package com.daldario.purecloud.wfmshared.data.entities

import com.daldario.cloud.models.TimeOffRequestResponse

import kotlinx.serialization.Serializable

@Serializable
data class NotificationTimeOffRequestUpdate(
    val timeOffRequestId: String? = null,
    val userId: String? = null,
    val status: TimeOffRequestResponse.Status,
    val partialDayStartDateTimes: List<String>? = null,
    val fullDayManagementUnitDates: List<String>? = null,
    val isFullDayRequest: Boolean? = null
)
