package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * Management Unit Settings
 **/

@Serializable
data class ManagementUnitSettingsResponse(
    val metadata: WfmVersionedEntityMetadata,
    val adherence: AdherenceSettings? = null,
    val shortTermForecasting: ShortTermForecastingSettings? = null,
    val timeOff: TimeOffRequestSettings? = null,
    val scheduling: SchedulingSettingsResponse? = null,
    val shiftTrading: ShiftTradeSettings? = null
)
