/*
 * Represents one contact entry as a serializable value; every field defaults to null, so decoded
 * input may omit any of them.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class Contact(
    val address: String? = null,
    val display: String? = null,
    val mediaType: MediaType? = null,
    val type: Type? = null,
    val extension: String? = null,
    val countryCode: String? = null,
    val integration: String? = null
) {
    /**
     * Enum values are decoded by constant name.
     */
    @Serializable
    enum class Type {
        PRIMARY,
        WORK,
        WORK2,
        WORK3,
        WORK4,
        HOME,
        MOBILE,
        MAIN,
        OTHER
    }

    @Serializable
    enum class MediaType {
        PHONE,
        EMAIL,
        SMS
    }
}
