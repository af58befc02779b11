package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.TypedValue

/**
 * One shift trade. Dates are ISO-8601 strings (weekDate yyyy-MM-dd, the others instants); a
 * receiving side is present only once someone matched or was named.
 */
@Serializable
data class ShiftTradeResponse(
    val id: String,
    val weekDate: String,
    val state: TypedValue<State>,
    val initiatingUser: UserReference,
    val initiatingShiftId: String,
    val initiatingShiftStart: String,
    val initiatingShiftEnd: String,
    val expiration: String,
    val oneSided: Boolean,
    val metadata: WfmVersionedEntityMetadata,
    val schedule: BuScheduleReference? = null,
    val receivingUser: UserReference? = null,
    val receivingShiftId: String? = null,
    val receivingShiftStart: String? = null,
    val receivingShiftEnd: String? = null,
    val acceptableIntervals: List<String>? = null,
    val reviewedBy: UserReference? = null,
    val reviewedDate: String? = null,
    val selfUri: String? = null
) {
    /**
     * The trade's state as the API names it.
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
