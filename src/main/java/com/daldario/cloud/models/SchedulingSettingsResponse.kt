package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * Scheduling settings of a management unit. Every key may be absent.
 */
@Serializable
data class SchedulingSettingsResponse(
    val maxOccupancyPercentForDeferredWork: Int? = null,
    val defaultShrinkagePercent: Double? = null,
    val shrinkageOverrides: ShrinkageOverrides? = null,
    val planningPeriod: PlanningPeriodSettings? = null,
    val startDayOfWeek: String? = null
)
