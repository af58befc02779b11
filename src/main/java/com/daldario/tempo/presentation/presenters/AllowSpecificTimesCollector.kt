/*
 * Maps each incoming TradeState to its allowSpecificTimesToAccept flag and forwards that Boolean
 * to the wrapped downstream collector.
 */
package com.daldario.tempo.presentation.presenters

import unnamed.FlowCollector
import unnamed.TradeState

class AllowSpecificTimesCollector<T>(
  val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
  override suspend fun emit(
    value: T
  ) {
    downstream.emit((value as TradeState).allowSpecificTimesToAccept)
  }
}
