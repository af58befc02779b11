/*
 * Serializable container whose clear flag and override list both decode as null when their keys
 * are omitted.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class ShrinkageOverrides(
    val clear: Boolean? = null,
    val values: List<ShrinkageOverride>? = null
)
