package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.LabelResolver
import unnamed.StringResourceHolder
import unnamed.TorRequestBinding

/**
 * Sets the formatted full day text.
 *
 * @param fullDay True if the time off is a full day request.
 */
private suspend fun TorRequestBinding.setFullDayText(fullDay: Boolean, edit: DestinationTimeOffEdit) {
    // The flag picks the yes or no resource label, so raw true or false is never shown.
    fullDayText.text = edit.resolveText(
        LabelResolver.fromResource(if (fullDay) StringResourceHolder.yesLabel else StringResourceHolder.noLabel)
    )
}
