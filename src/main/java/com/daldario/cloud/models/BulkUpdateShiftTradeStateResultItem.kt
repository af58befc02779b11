package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.TypedValue

/**
 * One trade after a bulk state change: its id, its state now and its new version.
 */
@Serializable
data class BulkUpdateShiftTradeStateResultItem(
    val id: String? = null,
    val state: TypedValue<State>? = null,
    val metadata: WfmVersionedEntityMetadata? = null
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
