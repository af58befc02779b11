/*
 * Sets the duration label of the time off request view to the fixed length label text.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.StringResourceHolder
import unnamed.TorRequestBinding

/**
 * Sets the duration label.
 */
private suspend fun TorRequestBinding.setDurationLabel(edit: DestinationTimeOffEdit) {
    // The label uses no request data, so every request shows the same label.
    durationLabel.text = edit.resolveTextRes(StringResourceHolder.lengthLabel)
}
