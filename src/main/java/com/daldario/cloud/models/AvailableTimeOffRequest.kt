package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * An instance that represents Available time off ranges request details.
 * @property activityCodeId The ID for the activity code
 * @property dateRanges date ranges
 */
@Serializable
data class AvailableTimeOffRequest(
    val activityCodeId: String,
    val dateRanges: List<LocalDateRange>? = null
)
