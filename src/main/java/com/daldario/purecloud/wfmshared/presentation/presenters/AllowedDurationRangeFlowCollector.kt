/*
 * Forwards the allowed duration range of each received view state downstream, one emission per
 * upstream value, in upstream order.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import com.soywiz.klock.TimeSpan

import kotlinx.coroutines.flow.FlowCollector

class AllowedDurationRangeFlowCollector(
    private val downstream: FlowCollector<ClosedRange<TimeSpan>>,
    private val parent: AllowedDurationRangeFlow
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Upstream must emit only this view state type, because any other value fails the cast.
        val state = value as TimeOffRequestCreateViewState
        downstream.emit(state.allowedDurationRange)
    }
}
