/*
 * Forwards the refreshing flag of each TradeState to the downstream Boolean collector.
 */
package com.daldario.tempo.presentation.presenters

import unnamed.FlowCollector
import unnamed.TradeState

class IsRefreshingCollector<T>(
  val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
  override suspend fun emit(
    value: T
  ) {
    downstream.emit((value as TradeState).refreshing)
  }
}
