package com.daldario.tempo.domain.entities

/**
 * HRIS integration state of one time-off request; integrationStatus is null when the API gave none.
 */
data class HrisSyncStatusResponse(
    val timeOffRequestId: String,
    val integrationStatus: IntegrationStatus?,
) {
    enum class IntegrationStatus { PROCESSING, ERROR, AUTOMATICALLY_COMPLETE, MANUALLY_COMPLETE }
}
