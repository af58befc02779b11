/*
 * Casts each incoming value to TradeState and forwards its is8thDay flag to the downstream Boolean
 * collector.
 */
package com.daldario.tempo.presentation.presenters

import unnamed.FlowCollector
import unnamed.TradeState

class Is8thDayCollector<T>(
  val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
  override suspend fun emit(
    value: T
  ) {
    downstream.emit((value as TradeState).is8thDay)
  }
}
