package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * The division to which this entity belongs.
 *
 * @property id Resource’s globally unique identifier.
 * @property name Name of the Division.
 * @property selfUri The URI for this object.
 */
@Serializable
data class Division(
    val id: String? = null,
    val name: String? = null,
    val selfUri: String? = null,
)
