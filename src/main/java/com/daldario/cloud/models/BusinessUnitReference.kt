/*
 * Lightweight pointer to a business unit: only id and selfUri, both required when decoding.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class BusinessUnitReference(
    val id: String,
    val selfUri: String
)
