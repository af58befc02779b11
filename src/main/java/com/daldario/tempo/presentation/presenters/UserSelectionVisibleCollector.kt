/*
 * Forwards each TradeState's nullable userSelectionVisible flag to the wrapped collector, one
 * emission per incoming state.
 */
package com.daldario.tempo.presentation.presenters

import unnamed.TradeState
import kotlinx.coroutines.flow.FlowCollector

class UserSelectionVisibleCollector(
    private val collector: FlowCollector<Boolean?>,
) : FlowCollector<TradeState> {
    override suspend fun emit(value: TradeState) {
        collector.emit(value.userSelectionVisible)
    }
}
