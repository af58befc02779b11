/*
 * Turns a stream of time-off request view states into their canSubmit flags, one Boolean per
 * upstream state.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CanSubmitFlow(
    private val upstream: Flow<TimeOffRequestCreateViewState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts its own upstream collection, and repeated states are not filtered,
        // so the same flag can arrive many times.
        upstream.collect(Collector(collector))
    }

    inner class Collector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<TimeOffRequestCreateViewState> {
        override suspend fun emit(value: TimeOffRequestCreateViewState) {
            collector.emit(value.canSubmit)
        }
    }
}
