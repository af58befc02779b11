/*
 * Turns a flow of time-off request detail models into a Boolean flow that says whether each
 * request has notes, using the paired collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorDetailPresenterMapDistinct11(val upstream: Flow<TimeOffRequestDetailsModel>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each upstream model yields exactly one Boolean, emitted in arrival order.
        upstream.collect(BaseTorDetailPresenterMapDistinct11Collector(collector, this))
    }
}
