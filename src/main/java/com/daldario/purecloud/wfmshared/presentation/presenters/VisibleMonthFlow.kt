/*
 * Exposes the month shown in each time-off request view state as its own stream of klock YearMonth
 * values, one per upstream state.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import com.soywiz.klock.YearMonth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VisibleMonthFlow(
    private val upstream: Flow<TimeOffRequestCreateViewState>
) : Flow<YearMonth> {
    override suspend fun collect(collector: FlowCollector<YearMonth>) {
        upstream.collect(Collector(collector))
    }

    inner class Collector(
        private val collector: FlowCollector<YearMonth>
    ) : FlowCollector<TimeOffRequestCreateViewState> {
        override suspend fun emit(value: TimeOffRequestCreateViewState) {
            // States that differ only in other fields still re-emit the same month, since nothing
            // here drops repeated values.
            collector.emit(value.visibleMonth)
        }
    }
}
