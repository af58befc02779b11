/*
 * Both fields lack defaults, so decoding fails unless each key is present.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class PlanningPeriodSettings(
    val weekCount: Int,
    val startDate: String
)
