/*
 * Adapts a TradeState stream for the wrapped collector by forwarding each state's datesInWeekLocal
 * list, one emission per state, unfiltered.
 */
package com.daldario.tempo.presentation.presenters

import unnamed.TradeState
import korlibs.time.wrapped.WDate
import kotlinx.coroutines.flow.FlowCollector

class DatesInWeekCollector(
    private val collector: FlowCollector<List<WDate>>,
) : FlowCollector<TradeState> {
    override suspend fun emit(value: TradeState) {
        collector.emit(value.datesInWeekLocal)
    }
}
