/*
 * Forwards the users list of each received value downstream; the value must be a TradeState, or
 * the cast throws.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState
import unnamed.TradeUser

class BaseCreateUpdateTradePresenterMap13Collector<T>(
  val downstream: FlowCollector<List<TradeUser>>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    return downstream.emit((value as TradeState).users)
  }
}
