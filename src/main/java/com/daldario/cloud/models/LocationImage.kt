/*
 * Serializable location image; resolution and URI are both optional, defaulting to null.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class LocationImage(
    val resolution: String? = null,
    val imageUri: String? = null
)
