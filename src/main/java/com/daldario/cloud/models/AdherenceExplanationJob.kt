package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.TypedValue

/**
 * The job that adds an adherence explanation. On Success it carries the explanation, on Failure
 * the error.
 */
@Serializable
data class AdherenceExplanationJob(
    val id: String? = null,
    val status: TypedValue<Status>? = null,
    val explanation: AdherenceExplanationResponse? = null,
    val error: JobError? = null
) {
    /**
     * Job status; Success and Failure are final.
     */
    @Serializable
    enum class Status {
        @SerialName("Processing") PROCESSING,
        @SerialName("Success") Success,
        @SerialName("Failure") Failure
    }

    /**
     * Why the job failed: an HTTP-like status code, a message and its parameters.
     */
    @Serializable
    data class JobError(
        val code: Int? = null,
        val message: String? = null,
        val messageParams: @Serializable(with = ErrorBodyMessageParams.ErrorBodyMessageParamsSerializer::class) ErrorBodyMessageParams? = null
    )
}
