/*
 * Pairs an image URI with its resolution; either may be null.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class UserImage(
        val resolution: String? = null,
        val imageUri: String? = null
)
