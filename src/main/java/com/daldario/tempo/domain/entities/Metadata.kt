package com.daldario.tempo.domain.entities

import java.io.Serializable
import kotlinx.datetime.Instant

/**
 * Serializable, so the Instant field must also be Serializable or writing fails.
 */
data class Metadata(
    val version: Int,
    val modifiedBy: String,
    val dateModified: Instant
) :Serializable
