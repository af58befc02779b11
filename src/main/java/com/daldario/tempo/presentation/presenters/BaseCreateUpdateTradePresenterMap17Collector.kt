/*
 * Emits the loadingMatchingTrades flag of each value cast to TradeState, one Boolean per upstream
 * state, in upstream order.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState

class BaseCreateUpdateTradePresenterMap17Collector<T>(
  val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    return downstream.emit((value as TradeState).loadingMatchingTrades)
  }
}
