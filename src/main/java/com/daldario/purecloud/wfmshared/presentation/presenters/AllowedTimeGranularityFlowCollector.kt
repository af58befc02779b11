/*
 * Forwards the allowed time granularity of each received view state, one emission per upstream
 * value, and does not filter out repeated values.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import com.soywiz.klock.TimeSpan

import kotlinx.coroutines.flow.FlowCollector

class AllowedTimeGranularityFlowCollector(
    private val downstream: FlowCollector<TimeSpan>,
    private val parent: AllowedTimeGranularityFlow
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value of any other type fails this cast, and the exception leaves collect.
        val state = value as TimeOffRequestCreateViewState
        downstream.emit(state.allowedTimeGranularity)
    }
}
