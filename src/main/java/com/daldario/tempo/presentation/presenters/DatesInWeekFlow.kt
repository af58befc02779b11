/*
 * Exposes the week's local dates of a TradeState flow as a flow of its own, mapping each state
 * through DatesInWeekCollector.
 */
package com.daldario.tempo.presentation.presenters

import unnamed.TradeState
import korlibs.time.wrapped.WDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DatesInWeekFlow(
    private val builder: Flow<TradeState>
) : Flow<List<WDate>> {
    /**
     * Each collect call collects builder again with a new adapter, so separate collectors share no
     * state here.
     */
    override suspend fun collect(collector: FlowCollector<List<WDate>>) {
        builder.collect(
            DatesInWeekCollector(collector),
        )
    }
}
