/*
 * Carries a user's presence state, linked presence definition and message as a serializable value.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts input lacking any of them.
 */
@Serializable
data class UserPresence(
        val id: String? = null,
        val name: String? = null,
        val source: String? = null,
        val primary: Boolean? = null,
        val presenceDefinition: PresenceDefinition? = null,
        val message: String? = null,
        val modifiedDate: String? = null,
        val selfUri: String? = null
)
