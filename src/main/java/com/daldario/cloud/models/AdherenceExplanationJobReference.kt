package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.TypedValue

/**
 * The job an adherence explanation request started; its result comes by notification or by
 * fetching the job.
 */
@Serializable
data class AdherenceExplanationJobReference(
    val id: String? = null,
    val status: TypedValue<Status>? = null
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
