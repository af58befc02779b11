/*
 * Serializable pair of date strings, both required when decoding since neither has a default.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class BuGetCurrentAgentScheduleRequest(
    val startDate: String,
    val endDate: String
)
