/*
 * Serializable schedule request covering a start-to-end date range, with an optional full-weeks
 * flag.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class CurrentUserScheduleRequestBody(
    val startDate: String,
    val endDate: String,
    val loadFullWeeks: Boolean? = null
)
