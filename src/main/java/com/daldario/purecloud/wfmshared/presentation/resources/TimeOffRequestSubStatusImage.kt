/*
 * Gives the image name for a time-off request sub-status. Three sub-statuses share the triangle
 * image, and any sub-status without an entry returns null, so callers must handle a missing image.
 */
package com.daldario.purecloud.wfmshared.presentation.resources

import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest

fun TimeOffRequest.SubStatus.image(): String? {
    return when (this) {
        TimeOffRequest.SubStatus.ADVANCE_TIME_ELAPSED -> "ic_alert_info"
        TimeOffRequest.SubStatus.INVALID_DAILY_DURATION -> "ic_exclamation_triangle"
        TimeOffRequest.SubStatus.OUTSIDE_SHIFT -> "ic_exclamation_triangle"
        TimeOffRequest.SubStatus.REMOVED_FROM_WAITLIST -> "ic_exclamation_triangle"
        else -> null
    }
}
