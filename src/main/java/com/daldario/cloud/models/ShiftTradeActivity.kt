package com.daldario.cloud.models

import kotlinx.serialization.Serializable
import unnamed.Timestamp

/**
 * One activity of a shift as it would be after the trade.
 */
@Serializable
data class ShiftTradeActivity(
    val startDateTime: Timestamp,
    val lengthMinutes: Int,
    val activityCodeId: String,
    val countsAsPaidTime: Boolean
)
