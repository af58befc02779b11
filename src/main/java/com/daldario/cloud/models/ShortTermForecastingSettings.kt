/*
 * Serializable settings whose optional defaultHistoryWeeks decodes to null when absent.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class ShortTermForecastingSettings(
    val defaultHistoryWeeks: Int? = null
)
