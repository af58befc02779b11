/*
 * Serializable time-off submission settings whose fields all default to null when absent from
 * decoded input.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class TimeOffRequestSettings (
    val submissionRangeEnforced: Boolean? = null,
    val submissionEarliestDaysFromNow: Int? = null,
    val submissionLatestDaysFromNow: Int? = null
)
