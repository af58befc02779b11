package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Downstream learns only that a new state arrived, once per upstream state, never its content.
 */
class SpecialMapFlow2Collector(
    val downstream: FlowCollector<Unit>,
    val parent: SpecialMapFlow2
) : FlowCollector<TimeOffRequestCreateViewState> {
    override suspend fun emit(value: TimeOffRequestCreateViewState) {
        // Reads the available time off, then only signals that the state changed
        value.availableTimeOff
        downstream.emit(Unit)
    }
}
