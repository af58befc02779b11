/*
 * Serializable settings holding an optional list of scheduler message severities, null when
 * absent.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class BuSchedulingSettings(
    val messageSeverities: List<SchedulerMessageTypeSeverity>? = null
)
