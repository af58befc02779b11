/*
 * Serializable record of a user's routing status and its start time, with every field nullable.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class RoutingStatus (
    val userId: String? = null,
    val status: Status? = null,
    val startTime: String? = null
)
{
    @Serializable
    enum class Status
    {
        // Without @SerialName, kotlinx.serialization encodes these constants by their exact names.
        OFF_QUEUE, IDLE, INTERACTING, NOT_RESPONDING, COMMUNICATING
    }
}
