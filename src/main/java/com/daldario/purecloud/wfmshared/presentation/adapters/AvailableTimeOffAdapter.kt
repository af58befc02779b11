/*
 * Rates the time off still available against a requested duration.
 */
package com.daldario.purecloud.wfmshared.presentation.adapters

import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOff
import com.daldario.purecloud.wfmshared.presentation.entities.AvailableTimeOffStatus
import com.soywiz.klock.TimeSpan

fun determineAvailableTimeOffStatus(
    timeOffAvailable: AvailableTimeOff?,
    duration: TimeSpan
): AvailableTimeOffStatus = timeOffAvailable?.available?.let {
    // With a duration of 8h: 6h available is HOT, or RED_HOT with six or more wait-listed
    // requests. Exactly 8h up to 24h is FIRE. More than that, or a null input or amount, is
    // NO_STATUS.
    when {
        it < duration -> if (timeOffAvailable.waitListedRequests > 5) AvailableTimeOffStatus.RED_HOT else AvailableTimeOffStatus.HOT
        it <= duration * 3.0 -> AvailableTimeOffStatus.FIRE
        else -> AvailableTimeOffStatus.NO_STATUS
    }
} ?: AvailableTimeOffStatus.NO_STATUS
