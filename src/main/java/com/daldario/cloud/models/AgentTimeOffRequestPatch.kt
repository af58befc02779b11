/*
 * Serializable patch whose three fields all default to null, so callers set any subset.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class AgentTimeOffRequestPatch (
    val markedAsRead: Boolean? = null,
    val status: Status? = null,
    val notes: String? = null,
    ) {

    @Serializable
    enum class Status {
        /**
         * The only status value this patch type can carry.
         */
        CANCELED,
    }
}
