package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * Property bags representing user Time off request waitlist position.
 *
 * @property date Date of time off request
 * @property waitlistPosition The user waitlist position for the time off request associated with the specified date
 * @property timeOffRequest The time off request associated with the specified date
 * @property timeOffLimit Time Off Limit associated with the specified date
 */
@Serializable
data class WaitlistPosition(
    val date: String,
    val waitlistPosition: Int,
    val timeOffRequest: TimeOffRequestReference? = null,
    val timeOffLimit: TimeOffLimitReference? = null
)
