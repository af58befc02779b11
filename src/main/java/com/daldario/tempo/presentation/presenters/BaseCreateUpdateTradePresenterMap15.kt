/*
 * Exposes the end of each TradeState's expirationRange as a WDateTime flow; each collect call
 * collects upstream anew through the paired collector.
 */
package com.daldario.tempo.presentation.presenters

import korlibs.time.wrapped.WDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState

class BaseCreateUpdateTradePresenterMap15(
  val upstream: Flow<TradeState>
) : Flow<WDateTime> {
  override suspend fun collect(collector: FlowCollector<WDateTime>) {
    upstream.collect(BaseCreateUpdateTradePresenterMap15Collector(collector))
  }
}
