/*
 * Holds a kotlinx-serializable record of six optional fields, each defaulting to null.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding accept input missing any field, and default Json encoding omits
 * fields left null.
 */
@Serializable
data class UserScheduleFullDayTimeOffMarker(
    val managementUnitDate: String? = null,
    val activityCodeId: String? = null,
    val isPaid: Boolean? = null,
    val lengthInMinutes: Int? = null,
    val description: String? = null,
    val delete: Boolean? = null
)
