/*
 * Exposes the start of each TradeState's expirationRange as a WDateTime flow, routing every
 * upstream emission through the paired collector on each collect.
 */
package com.daldario.tempo.presentation.presenters

import korlibs.time.wrapped.WDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState

class BaseCreateUpdateTradePresenterMap14(
  val upstream: Flow<TradeState>
) : Flow<WDateTime> {
  override suspend fun collect(collector: FlowCollector<WDateTime>) {
    upstream.collect(BaseCreateUpdateTradePresenterMap14Collector(collector))
  }
}
