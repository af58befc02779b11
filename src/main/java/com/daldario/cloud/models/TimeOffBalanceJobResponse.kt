package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import unnamed.TypedValue

/**
 * A time-off balance job: its status and, once complete, the balances it computed.
 */
@Serializable
data class TimeOffBalanceJobResponse(
    val id: String? = null,
    val status: TypedValue<Status>? = null,
    val entities: List<@Serializable(with = TimeOffBalanceResponseSerializer::class) TimeOffBalanceResponse>? = null
) {
    /**
     * Job status; Complete and Error are final.
     */
    @Serializable
    enum class Status {
        @SerialName("Processing") PROCESSING,
        @SerialName("Complete") COMPLETE,
        @SerialName("Error") ERROR
    }
}

/** The balance model is written in Java; its generated serializer, seen from Kotlin. */
internal object TimeOffBalanceResponseSerializer : KSerializer<TimeOffBalanceResponse> by TimeOffBalanceResponse.Companion.serializer()
