package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * Where a user is. Every key may be absent.
 */
@Serializable
data class Geolocation(
    val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    val primary: Boolean? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val country: String? = null,
    val region: String? = null,
    val city: String? = null,
    val selfUri: String? = null
)
