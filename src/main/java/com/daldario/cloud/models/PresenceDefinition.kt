package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * A presence definition.
 *
 * @property id The identifier for the object.
 * @property systemPresence The system presence associated with this presence
 * @property selfUri The URI for this object
 */
@Serializable
data class PresenceDefinition(
    val id: String? = null,
    val systemPresence: String? = null,
    val selfUri: String? = null
)
