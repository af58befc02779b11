/*
 * Forwards the date of each view state's endMax downstream, one date per upstream value, and
 * upstream waits until the downstream emit returns.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import com.soywiz.klock.Date

import kotlinx.coroutines.flow.FlowCollector

class EndMaxFlowCollector(private val collector: FlowCollector<Date>, outer: EndMaxFlow) :
    FlowCollector<TimeOffRequestCreateViewState> {
    override suspend fun emit(value: TimeOffRequestCreateViewState) {
        collector.emit(value.endMax.date)
    }
}
