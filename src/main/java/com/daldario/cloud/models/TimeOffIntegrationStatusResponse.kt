package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.TypedValue

/**
 * How far one time-off request got into the HR system.
 */
@Serializable
data class TimeOffIntegrationStatusResponse(
    val timeOffRequest: TimeOffRequestReference,
    val integrationStatus: TypedValue<IntegrationStatus>
) {
    /**
     * Integration status as the API names it.
     */
    @Serializable
    enum class IntegrationStatus {
        @SerialName("Processing") PROCESSING,
        @SerialName("Error") ERROR,
        @SerialName("AutomaticallyComplete") AUTOMATICALLY_COMPLETE,
        @SerialName("ManuallyComplete") MANUALLY_COMPLETE
    }
}
