/*
 * Serializable full-day time-off entry; timeOffRequestId may be absent when decoding and then
 * stays null.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class BuFullDayTimeOffMarker(
    val businessUnitDate: String,
    val lengthMinutes: Int,
    val description: String,
    val activityCodeId: String,
    val paid: Boolean,
    val timeOffRequestId: String? = null
)
