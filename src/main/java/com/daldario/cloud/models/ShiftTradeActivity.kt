package com.daldario.cloud.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * One activity of a shift as it would be after the trade.
 */
@Serializable
data class ShiftTradeActivity(
    val startDateTime: Instant,
    val lengthMinutes: Int,
    val activityCodeId: String,
    val countsAsPaidTime: Boolean
)
