/*
 * Wraps expirationRange.to of each TradeState in a WDateTime and sends it downstream, suspending
 * until the downstream collector returns.
 */
package com.daldario.tempo.presentation.presenters

import korlibs.time.wrapped.WDateTime
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState

class BaseCreateUpdateTradePresenterMap15Collector<T>(
  val downstream: FlowCollector<WDateTime>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    return downstream.emit(WDateTime((value as TradeState).expirationRange.to))
  }
}
