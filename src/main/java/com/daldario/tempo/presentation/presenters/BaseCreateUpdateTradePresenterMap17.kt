package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState

/**
 * Flow of the loadingMatchingTrades flag; each collect starts its own upstream collection.
 */
class BaseCreateUpdateTradePresenterMap17(
  val upstream: Flow<TradeState>
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(BaseCreateUpdateTradePresenterMap17Collector(collector))
  }
}
