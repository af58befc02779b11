package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * A secondary presence an activity code maps to. Every key may be absent.
 */
@Serializable
data class SecondaryPresence(
    val id: String? = null,
    val selfUri: String? = null
)
