/*
 * Turns the view-state stream into a Boolean stream, and each collect call starts a fresh upstream
 * collection through a HasSelectedRangeFlowCollector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasSelectedRangeFlow(private val upstream: Flow<TimeOffRequestCreateViewState>) : Flow<Boolean> {
    /**
     * Finishes when the upstream collection finishes, and any exception from it propagates to the
     * caller.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(HasSelectedRangeFlowCollector(collector, this))
}
