package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.TypedValue

/**
 * Answer to a bulk shift trade state change: its status and, when done, the trades' new states.
 */
@Serializable
data class BulkUpdateShiftTradeStateResponse(
    val status: TypedValue<Status>,
    val operationId: String? = null,
    val result: @Serializable(with = BulkUpdateShiftTradeStateResult.BulkUpdateShiftTradeStateResultSerializer::class) BulkUpdateShiftTradeStateResult? = null
) {
    /**
     * Status of the bulk change.
     */
    @Serializable
    enum class Status {
        @SerialName("Processing") PROCESSING,
        @SerialName("Complete") COMPLETE,
        @SerialName("Canceled") CANCELED,
        @SerialName("Error") ERROR
    }
}
