package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.TypedValue

/**
 * An adherence explanation the agent submitted. startDate is an ISO-8601 instant.
 */
@Serializable
data class AdherenceExplanationResponse(
    val status: TypedValue<Status>,
    val startDate: String,
    val lengthMinutes: Int,
    val id: String? = null,
    val type: String? = null,
    val notes: String? = null,
    val agent: UserReference? = null
) {
    /**
     * Review status of the explanation.
     */
    @Serializable
    enum class Status {
        @SerialName("Pending") Pending,
        @SerialName("Approved") Approved,
        @SerialName("Denied") Denied
    }
}
