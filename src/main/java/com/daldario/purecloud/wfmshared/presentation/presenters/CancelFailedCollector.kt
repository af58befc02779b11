/*
 * Turns each nullable Error from upstream into a nullable CancelFailed event and forwards it, one
 * output per input.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.MR
import com.daldario.purecloud.wfmshared.domain.entities.Error
import com.daldario.purecloud.wfmshared.presentation.presenters.BaseTorEditPresenter.Event

import g.a.a.c.b.d_2

import kotlinx.coroutines.flow.FlowCollector

class CancelFailedCollector(
    private val collector: FlowCollector<Event.CancelFailed?>,
    outer: CancelFailedFlow) : FlowCollector<Error?> {
    override suspend fun emit(value: Error?) {
        val error: Error? = value

        // A null error stays null, which EventCollector later turns into success; a non-null error
        // is paired with d_2.b applied to the update time-off request error title resource.
        val event = error?.let { Event.CancelFailed(d_2.b(MR.strings.update_time_off_request_error_title), it) }
        collector.emit(event)
    }
}
