/*
 * Maps each time-off request status to its CommonColors color description. The when has no else
 * branch, so a status added to the enum fails to compile until it gets a color here.
 */
package com.daldario.purecloud.wfmshared.presentation.resources

import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import com.daldario.purecloud.wfmshared.util.resources.ColorDesc
import com.daldario.purecloud.wfmshared.util.resources.CommonColors

val TimeOffRequest.Status.color: ColorDesc
    get() = when (this) {
        TimeOffRequest.Status.PENDING -> CommonColors.TOR_PENDING.description
        TimeOffRequest.Status.APPROVED -> CommonColors.TOR_APPROVED.description
        TimeOffRequest.Status.DENIED -> CommonColors.TOR_DENIED.description
        TimeOffRequest.Status.CANCELED -> CommonColors.TOR_CANCELED.description
    }
