/*
 * Converts each Error? into a SubmitFailed event that pairs the error with d_2.b applied to
 * MR.strings.create_time_off_request_error_title.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.MR
import com.daldario.purecloud.wfmshared.domain.entities.Error
import g.a.a.c.b.d_2
import j.a.g2.c_2

class SubmitFailedCollector(
    private val downstream: c_2<BaseTorCreatePresenter.Event.SubmitFailed?>,
    private val outer: SubmitFailedFlow
) : c_2<Error?> {
    /**
     * A null error is forwarded as a null event, not dropped.
     */
    override suspend fun emit(value: Error?) =
        downstream.emit(value?.let { BaseTorCreatePresenter.Event.SubmitFailed(d_2.b(MR.strings.create_time_off_request_error_title), it) })
}
