package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.TypedValue

/**
 * An agent's explanation for being late: when it starts (ISO-8601 instant), how long, and notes.
 */
@Serializable
data class AddAdherenceExplanationAgentRequest(
    val type: TypedValue<Type>,
    val startDate: String,
    val lengthMinutes: Int,
    val notes: String? = null
) {
    /**
     * Kind of explanation; agents submit Late only.
     */
    @Serializable
    enum class Type {
        @SerialName("Late") Late
    }
}
