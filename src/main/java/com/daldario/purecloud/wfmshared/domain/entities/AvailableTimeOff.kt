/*
 * Pairs the remaining time-off balance with the count of waitlisted requests.
 */
package com.daldario.purecloud.wfmshared.domain.entities

import com.soywiz.klock.TimeSpan

data class AvailableTimeOff(
    val available: TimeSpan,
    val waitListedRequests: Int
)
