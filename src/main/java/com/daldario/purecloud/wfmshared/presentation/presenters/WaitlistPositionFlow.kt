/*
 * Takes one integer from each upstream time-off request detail model and exposes those integers as
 * a flow, one per model received.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WaitlistPositionFlow(private val upstream: Flow<TimeOffRequestDetailsModel>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(WaitlistPositionFlowCollector(collector, this))
    }
}
