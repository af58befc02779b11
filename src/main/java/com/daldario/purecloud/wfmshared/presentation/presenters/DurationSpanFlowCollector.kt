/*
 * Forwards the raw time-off duration span of each view state downstream, while
 * DurationFormattedFlowCollector emits the formatted form of the same field.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import com.soywiz.klock.TimeSpan

import kotlinx.coroutines.flow.FlowCollector

class DurationSpanFlowCollector(
    private val downstream: FlowCollector<TimeSpan>,
    private val parent: DurationSpanFlow
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val state = value as TimeOffRequestCreateViewState
        downstream.emit(state.torDuration)
    }
}
