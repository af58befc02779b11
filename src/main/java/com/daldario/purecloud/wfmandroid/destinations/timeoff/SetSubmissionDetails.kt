package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.ResourceFormattedString
import unnamed.TorRequestBinding

/**
 * Sets the time off request submission details.
 *
 * @param submissionDetails Submission details of the request.
 */
private suspend fun TorRequestBinding.setSubmissionDetails(submissionDetails: ResourceFormattedString, edit: DestinationTimeOffEdit) {
    // The this qualifier is needed because the parameter shadows the submissionDetails view of the
    // same name.
    this.submissionDetails.text = edit.resolveText(submissionDetails)
}
