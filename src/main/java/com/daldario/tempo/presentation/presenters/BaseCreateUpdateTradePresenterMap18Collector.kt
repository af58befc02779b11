/*
 * Emits the cancellingTrade flag of each value cast to TradeState, one per state, so equal
 * consecutive flags are all passed on.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState

class BaseCreateUpdateTradePresenterMap18Collector<T>(
  val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    return downstream.emit((value as TradeState).cancellingTrade)
  }
}
