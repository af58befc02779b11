/*
 * Emits each model's count field downstream; no other part of the model is passed along.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel

import kotlinx.coroutines.flow.FlowCollector

class WaitlistPositionFlowCollector(private val downstream: FlowCollector<Int>, private val outer: WaitlistPositionFlow) : FlowCollector<TimeOffRequestDetailsModel> {
    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        downstream.emit(value.count)
    }
}
