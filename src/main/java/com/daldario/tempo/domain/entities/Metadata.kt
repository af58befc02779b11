package com.daldario.tempo.domain.entities

import java.io.Serializable
import unnamed.Expiration

/**
 * Serializable, so the Expiration field must also be Serializable or writing fails.
 */
data class Metadata(
    val version: Int,
    val modifiedBy: String,
    val dateModified: Expiration
) :Serializable
