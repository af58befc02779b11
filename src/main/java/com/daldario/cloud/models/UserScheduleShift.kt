/*
 * Models one shift as a start date, length in minutes and activities, plus optional fields.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * Fields defaulting to null may be absent when decoded.
 */
@Serializable
data class UserScheduleShift(
    val startDate: String,
    val lengthInMinutes: Int,
    val activities: List<UserScheduleActivity>,
    val weekSchedule: WeekScheduleReference? = null,
    val id: String? = null,
    val delete: Boolean? = null,
    val manuallyEdited: Boolean? = null
)
