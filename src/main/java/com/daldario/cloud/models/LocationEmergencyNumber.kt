/*
 * Serializable emergency number for a location, with every field optional and defaulting to null.
 */
package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationEmergencyNumber(
    val e164: String? = null,
    val number: String? = null,
    val type: Type? = null
){
    /**
     * Encoded as the lowercase strings default and elin.
     */
    @Serializable
    enum class Type {
    
        @SerialName("default")
        DEFAULT,
    
        @SerialName("elin")
        ELIN,
    }
}
