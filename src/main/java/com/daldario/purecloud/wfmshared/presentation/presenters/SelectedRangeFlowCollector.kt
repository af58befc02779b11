/*
 * Forwards the selected date range of each received view state downstream, one emission per
 * upstream value, and suspends until the downstream collector returns.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import com.soywiz.klock.Date

import kotlinx.coroutines.flow.FlowCollector

class SelectedRangeFlowCollector(
    private val downstream: FlowCollector<ClosedRange<Date>>,
    private val parent: SelectedRangeFlow
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any value that is not this view state type fails the cast.
        val state = value as TimeOffRequestCreateViewState
        downstream.emit(state.selectedRange)
    }
}
