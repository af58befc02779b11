/*
 * Serializable time-off request data: activity code, daily minutes, optional notes, and optional
 * sets of full-day dates or partial-day start times.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateAgentTimeOffRequest(
    val activityCodeId: String,
    val dailyDurationMinutes: Int,
    val notes: String? = null,
    val fullDayManagementUnitDates: Set<String>? = null,
    val partialDayStartDateTimes:Set<String>? = null
)
