/*
 * Serializable record of one user schedule activity; the last two fields default to null, so input
 * may omit them.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class UserScheduleActivity (
    val activityCodeId: String,

    val startDate: String,

    val lengthInMinutes: Int,

    val description: String,

    val countsAsPaidTime: Boolean,

    val isDstFallback: Boolean? = null,

    val timeOffRequestId: String? = null
)
