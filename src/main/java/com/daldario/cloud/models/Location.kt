/*
 * Serializable location record whose fields all default to null, so any may be missing when
 * decoded.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class Location(
    val id: String? = null,
    val floorplanId: String? = null,
    val coordinates: Map<String, Double>? = null,
    val notes: String? = null,
    val locationDefinition: LocationDefinition? = null
)
