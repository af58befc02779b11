/*
 * Wraps expirationRange.from of each TradeState in a WDateTime and emits it downstream; a value
 * that is not a TradeState makes the cast throw.
 */
package com.daldario.tempo.presentation.presenters

import korlibs.time.wrapped.WDateTime
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState

class BaseCreateUpdateTradePresenterMap14Collector<T>(
  val downstream: FlowCollector<WDateTime>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    return downstream.emit(WDateTime((value as TradeState).expirationRange.from))
  }
}
