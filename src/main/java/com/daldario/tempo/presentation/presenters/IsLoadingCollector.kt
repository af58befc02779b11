/*
 * Adapts a TradeState collector into a Boolean one, forwarding only each state's loading flag
 * downstream.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState

class IsLoadingCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<TradeState> {
    override suspend fun emit(value: TradeState) {
        collector.emit(value.loading)
    }
}
