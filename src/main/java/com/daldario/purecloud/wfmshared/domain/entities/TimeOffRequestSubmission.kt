/*
 * Input for a new time-off request: activity code, daily minutes, optional notes, and optional
 * full-day or partial-day date sets.
 */
package com.daldario.purecloud.wfmshared.domain.entities

data class TimeOffRequestSubmission(
    val activityCodeId: String,
    val dailyDurationMinutes: Int,
    val notes: String? = null,
    val fullDayManagementUnitDates: Set<String>? = null,
    val partialDayStartDateTimes: Set<String>? = null
)
