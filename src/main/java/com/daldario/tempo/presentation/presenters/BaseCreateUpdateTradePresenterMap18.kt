package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState

/**
 * Flow of the cancellingTrade flag from each TradeState, emitted in upstream order.
 */
class BaseCreateUpdateTradePresenterMap18(
  val upstream: Flow<TradeState>
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(BaseCreateUpdateTradePresenterMap18Collector(collector))
  }
}
