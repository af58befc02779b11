/*
 * Forwards each TradeState's willingToAcceptDatesLocal set to the wrapped collector, so downstream
 * sees the full set on every state.
 */
package com.daldario.tempo.presentation.presenters

import unnamed.TradeState
import korlibs.time.wrapped.WDate
import kotlinx.coroutines.flow.FlowCollector

class WillingDatesCollector(
    private val collector: FlowCollector<Set<WDate>>,
) : FlowCollector<TradeState> {
    override suspend fun emit(value: TradeState) {
        collector.emit(value.willingToAcceptDatesLocal)
    }
}
