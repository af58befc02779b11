package com.daldario.purecloud.wfmshared.presentation.presenters

import com.soywiz.klock.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream state to its selectedRange of dates, one emission per upstream value.
 */
class SelectedRangeFlow(private val upstream: Flow<*>) : Flow<ClosedRange<Date>> {
    override suspend fun collect(collector: FlowCollector<ClosedRange<Date>>) {
        @Suppress("UNCHECKED_CAST")
        upstream.collect(SelectedRangeFlowCollector(collector, this))
    }
}
