/*
 * Serializable biography record whose fields all default to null, so decoding input that lacks any
 * of these keys still succeeds.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
public data class Biography(
    val biography: String? = null,
    val interests: List<String>? = null,
    val hobbies: List<String>? = null,
    val spouse: String? = null,
    val education: List<Education>? = null
)
