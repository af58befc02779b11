/*
 * Reduces a flow of time-off view states to bare Unit signals, one per state, so downstream only
 * learns that a state arrived.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMapFlow2(
    val upstream: Flow<TimeOffRequestCreateViewState>
) : Flow<Unit> {
    /**
     * Each call runs a separate upstream collection, and the shared parent holds no mutable state.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(SpecialMapFlow2Collector(collector, this))
    }
}
