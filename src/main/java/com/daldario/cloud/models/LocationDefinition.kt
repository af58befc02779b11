package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * The location a user location points at. Every key may be absent.
 */
@Serializable
data class LocationDefinition(
    val id: String? = null,
    val name: String? = null,
    val selfUri: String? = null
)
