/*
 * Extracts the expiration WDateTime from each TradeState and forwards it downstream; a value that
 * is not a TradeState fails the cast.
 */
package com.daldario.tempo.presentation.presenters

import korlibs.time.wrapped.WDateTime
import unnamed.FlowCollector
import unnamed.TradeState

class ExpirationCollector<T>(
  val downstream: FlowCollector<WDateTime>,
) : FlowCollector<T> {
  override suspend fun emit(
    value: T
  ) {
    downstream.emit((value as TradeState).expiration)
  }
}
