/*
 * Serializable settings with one required integer, defaultHistoryWeeks; decoding fails when it is
 * missing.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class BuShortTermForecastingSettings(
    val defaultHistoryWeeks: Int
)
