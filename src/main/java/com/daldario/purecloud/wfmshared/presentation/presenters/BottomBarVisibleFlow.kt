/*
 * Turns a stream of time-off request detail models into bottom-bar visibility flags, one flag per
 * model, starting a new upstream collection each time.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BottomBarVisibleFlow(private val upstream: Flow<TimeOffRequestDetailsModel>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BottomBarVisibleFlowCollector(collector, this))
    }
}
