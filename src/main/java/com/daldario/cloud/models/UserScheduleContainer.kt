/*
 * Serializable container of schedule data; every field defaults to null, so each may be absent
 * from input.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class UserScheduleContainer (
    val managementUnitTimeZone: String? = null,

    val publishedSchedules: List<WeekScheduleReference>? = null,

    val userSchedules: Map<String, UserSchedule>? = null
)
