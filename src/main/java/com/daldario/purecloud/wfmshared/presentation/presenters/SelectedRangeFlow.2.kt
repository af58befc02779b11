/*
 * Projects the view-state stream onto the selected date range, which may be null, and hands
 * collection to a SelectedRangeFlowCollector built for each collect call.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import com.soywiz.klock.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlin.ranges.ClosedRange

class SelectedRangeFlow(private val upstream: Flow<TimeOffRequestCreateViewState>) : Flow<ClosedRange<Date>?> {
    override suspend fun collect(collector: FlowCollector<ClosedRange<Date>?>) =
        upstream.collect(SelectedRangeFlowCollector(collector, this))
}
