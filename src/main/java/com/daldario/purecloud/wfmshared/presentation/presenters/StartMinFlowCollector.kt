/*
 * Emits the date of each view state's startMin, one per upstream value, and an exception from the
 * downstream emit propagates back into the upstream collection.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import com.soywiz.klock.Date

import kotlinx.coroutines.flow.FlowCollector

class StartMinFlowCollector(private val collector: FlowCollector<Date>, outer: StartMinFlow) :
    FlowCollector<TimeOffRequestCreateViewState> {
    override suspend fun emit(value: TimeOffRequestCreateViewState) {
        collector.emit(value.startMin.date)
    }
}
