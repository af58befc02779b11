/*
 * Calls notAutoApprovedReason() on each incoming model and emits the result, null included,
 * downstream, so the call runs again for every upstream emission.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import unnamed.TitleProvider
import kotlinx.coroutines.flow.FlowCollector

class NotAutoApprovedReasonFlowCollector(
    private val downstream: FlowCollector<TitleProvider?>) :
    FlowCollector<TimeOffRequestDetailsModel> {

    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        downstream.emit(value.notAutoApprovedReason())
    }
}
