/*
 * Serializable agent shift holding a start date, length in minutes, activities, a manual-edit flag
 * and its schedule reference.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class BuAgentScheduleShift(
    val id: String,
    val startDate: String,
    val lengthMinutes: Int,
    val activities: List<BuAgentScheduleActivity>,
    val manuallyEdited: Boolean,
    val schedule: BuScheduleReference,
)
