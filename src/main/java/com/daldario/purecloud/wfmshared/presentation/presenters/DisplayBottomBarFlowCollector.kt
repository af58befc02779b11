/*
 * Forwards each incoming model's displayBottomBar value, null included, to the wrapped downstream
 * collector, suspending until that collector returns.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.FlowCollector

class DisplayBottomBarFlowCollector(
    private val downstream: FlowCollector<Boolean?>) :
    FlowCollector<TimeOffRequestDetailsModel> {

    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        downstream.emit(value.displayBottomBar)
    }
}
