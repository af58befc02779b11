package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * A station a user is or was associated with. Every key may be absent.
 */
@Serializable
data class UserStation(
    val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    val associatedDate: String? = null,
    val selfUri: String? = null
)
