/*
 * Converts the time-off duration of each received view state into a formatted string description
 * and emits it downstream, one description per upstream value.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import com.daldario.purecloud.wfmshared.util.FixedResourceFormattedStringDesc
import com.daldario.purecloud.wfmshared.util.formatted

import com.soywiz.klock.Time
import kotlinx.coroutines.flow.FlowCollector

class DurationFormattedFlowCollector(
    private val downstream: FlowCollector<FixedResourceFormattedStringDesc>,
    private val parent: DurationFormattedFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as TimeOffRequestCreateViewState
        // Wrapping the duration span in a klock Time gives the value that the imported formatted
        // extension turns into the emitted description.
        downstream.emit(Time(state.torDuration).formatted)
    }
}
