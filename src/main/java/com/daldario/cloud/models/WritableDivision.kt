/*
 * Holds a division's id, name and selfUri for kotlinx serialization.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding accept input lacking any field.
 */
@Serializable
data class WritableDivision (
    val id: String? = null,
    val name: String? = null,
    val selfUri: String? = null
)
