/*
 * Reports, for each time-off request view state, whether the selected activity code has a paid
 * value, emitting one Boolean per state.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedActivityPaidFlow(
    private val upstream: Flow<TimeOffRequestCreateViewState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector))
    }

    inner class Collector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<TimeOffRequestCreateViewState> {
        override suspend fun emit(value: TimeOffRequestCreateViewState) {
            // True when a code is selected and it carries a paid flag at all
            collector.emit(value.selectedActivityCode?.paid != null)
        }
    }
}
