package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.view.isVisible
import com.daldario.tempo.domain.entities.TimeOffRequest
import unnamed.StatusTextMapper
import unnamed.TorRequestBinding

/**
 * Sets the status text and displays the proper labels depending on the time off request status.
 *
 * @param status Current status of the time off request.
 */
private suspend fun TorRequestBinding.setStatusText(status: TimeOffRequest.Status, edit: DestinationTimeOffEdit) {
    // Exactly one of the status text and the pending label is visible; pending shows only the
    // label.
    statusTextView.isVisible = status != TimeOffRequest.Status.PENDING
    (edit.destinationBinding.pendingLabel as TextView).isVisible = status == TimeOffRequest.Status.PENDING
    // Text is still set while hidden; uppercase applies to the resolved string.
    statusTextView.text = edit.resolveText(StatusTextMapper.textFor(status)).uppercase()
    statusTextView.setTypeface(null, Typeface.BOLD)
}
