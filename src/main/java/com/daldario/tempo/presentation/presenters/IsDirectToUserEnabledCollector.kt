/*
 * Emits each TradeState's directToUserEnabled flag downstream, so a generic collector feeds a
 * Boolean one.
 */
package com.daldario.tempo.presentation.presenters

import unnamed.FlowCollector
import unnamed.TradeState

class IsDirectToUserEnabledCollector<T>(
  val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
  override suspend fun emit(
    value: T
  ) {
    downstream.emit((value as TradeState).directToUserEnabled)
  }
}
