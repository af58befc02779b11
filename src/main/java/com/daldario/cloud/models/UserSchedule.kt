/*
 * Serializable value pairing two required lists, shifts and full-day time-off markers, with three
 * optional fields.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null, so decoding succeeds when they are absent from the input.
 */
@Serializable
data class UserSchedule(
    val shifts: List<UserScheduleShift>,

    val fullDayTimeOffMarkers: List<UserScheduleFullDayTimeOffMarker>,

    val delete: Boolean? = null,

    val metadata: WfmVersionedEntityMetadata? = null,

    val workPlanId: String? = null
)
