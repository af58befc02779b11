/*
 * Holds one group contact for kotlinx serialization: a required address, contact kind and media
 * kind, plus an optional extension and display name that default to null.
 */
package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupContact(
    val address: String,
    val type: Type,
    val mediaType: MediaType,
    val extension: String? = null,
    val display: String? = null
) {
    @Serializable
    enum class Type {
        /**
         * The serial names match the constant names, so the JSON text is the same as the Kotlin
         * name.
         */
        @SerialName("GROUPRING")
        GROUPRING,

        @SerialName("GROUPPHONE")
        GROUPPHONE
    }

    @Serializable
    enum class MediaType {
        @SerialName("PHONE")
        PHONE
    }
}
