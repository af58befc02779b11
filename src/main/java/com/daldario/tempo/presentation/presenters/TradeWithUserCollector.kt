package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState
import unnamed.TradeWithUser

class TradeWithUserCollector(
    private val collector: FlowCollector<TradeWithUser>
) : FlowCollector<TradeState> {
    /**
     * Emits once per incoming state, including repeated values.
     */
    override suspend fun emit(value: TradeState) {
        collector.emit(value.tradeWithUser)
    }
}
