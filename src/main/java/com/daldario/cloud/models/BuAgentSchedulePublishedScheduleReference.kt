/*
 * Serializable reference to a published schedule by id, week date and week count; selfUri may be
 * omitted, defaulting to null.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
public data class BuAgentSchedulePublishedScheduleReference(
    val id: String,
    val weekDate: String,
    val weekCount: Int,
    val selfUri: String? = null
)
