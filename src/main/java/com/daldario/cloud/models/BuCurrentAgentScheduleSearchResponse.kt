/*
 * Holds a serializable result that pairs agent schedules with the business unit time zone and
 * references to published schedules.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * The last three properties default to null, so JSON that omits them still decodes, while the
 * first three must be present.
 */
@Serializable
data class BuCurrentAgentScheduleSearchResponse(
    val agentSchedules: List<BuAgentScheduleSearchResponse>,
    val businessUnitTimeZone: String,
    val publishedSchedules: List<BuAgentSchedulePublishedScheduleReference>,
    val startDate: String? = null,
    val endDate: String? = null,
    val updates: List<BuAgentScheduleUpdate>? = null
)
