/*
 * Models one typed operand of a resource condition, pairing a type tag with a value that is always
 * held as a string.
 */
package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be missing.
 */
@Serializable
data class ResourceConditionValue(

    @SerialName("type")
    val type: Type? = null,

    @SerialName("value")
    val value: String? = null

) {
    @Serializable
    enum class Type {

        @SerialName("SCALAR")
        SCALAR,

        @SerialName("VARIABLE")
        VARIABLE,

        @SerialName("USER")
        USER,

        @SerialName("QUEUE")
        QUEUE
    }
}
