package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * The division to which this entity belongs.
 * @property id The globally unique identifier for the object.
 * @property selfUri Reference URI.
 */
@Serializable
data class DivisionReference(
    val id: String? = null,
    val selfUri: String? = null,
)
