package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Provides the status details of the most recent address verification request for this location.
 * @param status The status of the most recent verification request.
 * @param dateFinished The date and time that the most recent address verification finished.
 * @param dateStarted The date and time that the most recent address verification started.
 * @param service The provider used for the most recent address verification request.
 */
@Serializable
data class LocationAddressVerificationDetails(

    val status: Status? = null,

    /* The date and time that the most recent address verification finished. */
    val dateFinished: String? = null,

    /* The date and time that the most recent address verification started. */
    val dateStarted: String? = null,

    /* The provider used for the most recent address verification request. */
    val service: String? = null
) {

    /**
    * The status of the most recent verification request.
    * Values: Pending, InProgress, Retry, Complete, Failed
    */
    @Serializable
    enum class Status {
        /**
         * JSON carries these SerialName strings, not the constant names, so constants can be
         * renamed but each string must match the service exactly, case included.
         */
        @SerialName(value = "Pending") PENDING,
        /**
         * Under default Json settings, decoding a status string not listed here throws instead of
         * yielding null.
         */
        @SerialName(value = "InProgress") IN_PROGRESS,
        @SerialName(value = "Retry") RETRY,
        @SerialName(value = "Complete") COMPLETE,
        @SerialName(value = "Failed") FAILED
    }
}
