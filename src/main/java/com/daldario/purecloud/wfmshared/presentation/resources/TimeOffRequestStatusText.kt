/*
 * Maps each time-off request status to its localized label: the when picks a string resource, and
 * the trailing desc() wraps the chosen one into a StringDesc for display.
 */
package com.daldario.purecloud.wfmshared.presentation.resources

import com.daldario.purecloud.wfmshared.MR
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.desc

val TimeOffRequest.Status.text: StringDesc
    get() = when (this) {
        TimeOffRequest.Status.PENDING -> MR.strings.status_pending
        TimeOffRequest.Status.APPROVED -> MR.strings.status_approved
        TimeOffRequest.Status.DENIED -> MR.strings.status_denied
        TimeOffRequest.Status.CANCELED -> MR.strings.status_canceled
    }.desc()
