package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * Settings of a business unit. Only startDayOfWeek and timeZone are required.
 */
@Serializable
data class BusinessUnitSettings(
    val startDayOfWeek: String,
    val timeZone: String,
    val shortTermForecasting: BuShortTermForecastingSettings? = null,
    val scheduling: BuSchedulingSettings? = null,
    val metadata: WfmVersionedEntityMetadata? = null
)
