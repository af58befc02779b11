package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Adherence settings; every property is optional.
 *
 * @param nonOnQueueActivitiesEquivalent false: Non-On-Queue Equivalent disabled.   true: Non-On-Queue Equivalent enabled.
 * @param trackOnQueueActivity false: Track On-Queue Activity disabled.   true: Track On-Queue Activity enabled.
 */
@Serializable
data class AdherenceSettings (

    @SerialName(value = "severeAlertThresholdMinutes") val severeAlertThresholdMinutes: Int? = null,

    @SerialName(value = "adherenceTargetPercent") val adherenceTargetPercent: Int? = null,

    @SerialName(value = "adherenceExceptionThresholdSeconds") val adherenceExceptionThresholdSeconds: Int? = null,

    @SerialName(value = "nonOnQueueActivitiesEquivalent") val nonOnQueueActivitiesEquivalent: Boolean? = null,

    @SerialName(value = "trackOnQueueActivity") val trackOnQueueActivity: Boolean? = null,

    @SerialName(value = "ignoredActivityCategories") val ignoredActivityCategories: IgnoredActivityCategories? = null

)
