/*
 * Serializable week schedule reference whose fields all default to null.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class WeekScheduleReference(
    val id: String? = null,
    val selfUri: String? = null,
    val weekDate: String? = null
)
