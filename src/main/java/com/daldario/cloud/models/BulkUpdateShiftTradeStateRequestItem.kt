package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.TypedValue

/**
 * One trade of a bulk state change: its id, the state it should take and the version it had.
 */
@Serializable
data class BulkUpdateShiftTradeStateRequestItem(
    val id: String,
    val state: TypedValue<State>,
    val metadata: WfmVersionedEntityMetadata
) {
    /**
     * Trade state as the API names it.
     */
    @Serializable
    enum class State {
        @SerialName("Unmatched") UNMATCHED,
        @SerialName("Matched") MATCHED,
        @SerialName("Approved") APPROVED,
        @SerialName("Denied") DENIED,
        @SerialName("Expired") EXPIRED,
        @SerialName("Canceled") CANCELED
    }
}
