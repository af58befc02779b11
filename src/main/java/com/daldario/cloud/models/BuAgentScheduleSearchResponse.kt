package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * Agent schedule(s) search response with user info
 */
@Serializable
public data class BuAgentScheduleSearchResponse(
    val user: UserReference,
    val shifts: List<BuAgentScheduleShift>,
    val fullDayTimeOffMarkers: List<BuFullDayTimeOffMarker>
)
