/*
 * Serializable reference to a schedule by id and week date; selfUri may be absent when decoding,
 * becoming null.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class BuScheduleReference(
    val id: String,
    val weekDate: String,
    val selfUri: String? = null
)
