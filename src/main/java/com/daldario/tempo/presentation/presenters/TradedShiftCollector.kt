/*
 * Forwards each TradeState's tradedShift to the wrapped collector, emitting null whenever the
 * state holds no tradedShift.
 */
package com.daldario.tempo.presentation.presenters

import unnamed.TradeState
import com.daldario.tempo.domain.entities.Shift
import kotlinx.coroutines.flow.FlowCollector

class TradedShiftCollector(
    private val collector: FlowCollector<Shift?>,
) : FlowCollector<TradeState> {
    override suspend fun emit(value: TradeState) {
        collector.emit(value.tradedShift)
    }
}
