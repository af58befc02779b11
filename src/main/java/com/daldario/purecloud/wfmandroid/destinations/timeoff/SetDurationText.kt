package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.TitleProvider
import unnamed.TorRequestBinding

/**
 * Sets the formatted duration of the time off request.
 *
 * @param timeOffDuration A formatted duration of the time off request or null if not applicable.
 */
private suspend fun TorRequestBinding.setDurationText(timeOffDuration: TitleProvider?, edit: DestinationTimeOffEdit) {
    // A null duration sets the text to null, clearing any value shown before.
    durationTextView.text = timeOffDuration?.let { edit.resolveText(it) }
}
