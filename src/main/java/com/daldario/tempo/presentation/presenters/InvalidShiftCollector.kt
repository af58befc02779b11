/*
 * Forwards each TradeState's invalidShift flag to the wrapped collector, and passes a null flag
 * through unchanged.
 */
package com.daldario.tempo.presentation.presenters

import unnamed.TradeState
import kotlinx.coroutines.flow.FlowCollector

class InvalidShiftCollector(
    private val collector: FlowCollector<Boolean?>,
) : FlowCollector<TradeState> {
    override suspend fun emit(value: TradeState) {
        collector.emit(value.invalidShift)
    }
}
