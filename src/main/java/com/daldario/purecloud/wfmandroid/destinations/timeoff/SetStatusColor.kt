package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.tempo.domain.entities.TimeOffRequest
import unnamed.ColorResolver
import unnamed.StatusColors
import unnamed.TorRequestBinding

/**
 * Sets the status background color for the time off request status.
 */
private suspend fun TorRequestBinding.setStatusColor(status: TimeOffRequest.Status, edit: DestinationTimeOffEdit) {
    // The status maps to a color entry, which ColorResolver turns into a value using edit.x0().
    statusTextView.setBackgroundColor(ColorResolver.resolveColor(StatusColors.colorFor(status), edit.x0()))
}
