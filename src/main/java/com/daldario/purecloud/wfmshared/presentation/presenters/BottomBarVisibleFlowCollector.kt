/*
 * Works out bottom-bar visibility for each model received from the upstream flow and passes it on.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel

import kotlinx.coroutines.flow.FlowCollector

class BottomBarVisibleFlowCollector(private val downstream: FlowCollector<Boolean>, private val outer: BottomBarVisibleFlow) : FlowCollector<TimeOffRequestDetailsModel> {
    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        // True when the model asks for the bar or has a positive waitlist position; for example,
        // displayBottomBar false with position 0 gives false.
        downstream.emit(value.displayBottomBar || value.waitlistPosition > 0)
    }
}
