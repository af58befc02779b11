/*
 * Emits each view state's selectedRange as it is, including null when nothing is selected, so
 * downstream code must handle the nullable ClosedRange.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import com.soywiz.klock.Date

import kotlinx.coroutines.flow.FlowCollector

class SelectedRangeFlowCollector(private val collector: FlowCollector<ClosedRange<Date>?>, outer: SelectedRangeFlow) :
    FlowCollector<TimeOffRequestCreateViewState> {
    override suspend fun emit(value: TimeOffRequestCreateViewState) {
        collector.emit(value.selectedRange)
    }
}
