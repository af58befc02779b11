/*
 * For each value cast to TradeState, asks the presenter for that state's matching trades and emits
 * the returned list downstream.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState

class BaseCreateUpdateTradePresenterMap19Collector<T>(
  val downstream: FlowCollector<ArrayList<*>>,
  val presenter: BaseCreateUpdateTradePresenter
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val state = value as TradeState
    // Runs before the emit, so downstream waits until the presenter returns the list for this
    // state.
    val matchingTrades = presenter.getMatchingTrades(state)
    return downstream.emit(matchingTrades)
  }
}
