/*
 * Serializable education record whose dates stay plain strings; every field defaults to null when
 * missing.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class Education (
    val school: String? = null,
    val fieldOfStudy: String? = null,
    val notes: String? = null,
    val dateStart: String? = null,
    val dateEnd: String? = null
)
