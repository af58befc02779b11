/*
 * Wraps a WTime collector so that each TradeState it receives forwards only its
 * tradeAcceptanceEndTimeLocal value, one emission per state.
 */
package com.daldario.tempo.presentation.presenters

import korlibs.time.wrapped.WTime
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState

class TradeAcceptanceEndTimeCollector(
    private val collector: FlowCollector<WTime>
) : FlowCollector<TradeState> {
    override suspend fun emit(value: TradeState) {
        collector.emit(value.tradeAcceptanceEndTimeLocal)
    }
}
