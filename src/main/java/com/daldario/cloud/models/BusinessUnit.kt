/*
 * Holds a serializable business unit with its settings and division; decoding fails if any of
 * these non-defaulted fields is missing.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class BusinessUnit(
    val id: String,
    val name: String,
    val settings: BusinessUnitSettings,
    val division: DivisionReference,
    val selfUri: String
)
