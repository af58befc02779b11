/*
 * Emits true for a view state whose selectedRange is set and false when it is null, so consecutive
 * states with no range each yield false again.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.FlowCollector

class HasSelectedRangeFlowCollector(private val collector: FlowCollector<Boolean>, outer: HasSelectedRangeFlow) :
    FlowCollector<TimeOffRequestCreateViewState> {
    override suspend fun emit(value: TimeOffRequestCreateViewState) {
        collector.emit(value.selectedRange != null)
    }
}
