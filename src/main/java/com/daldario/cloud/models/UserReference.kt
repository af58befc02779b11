/*
 * Identifies a user by id and self URI, both required when decoding.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class UserReference(
    val id: String,
    val selfUri: String
)
