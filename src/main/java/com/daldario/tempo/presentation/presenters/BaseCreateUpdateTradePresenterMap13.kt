/*
 * Maps a TradeState flow to each state's users list; every collect call starts a fresh upstream
 * collection through the paired collector.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState
import unnamed.TradeUser

class BaseCreateUpdateTradePresenterMap13(
  val upstream: Flow<TradeState>
) : Flow<List<TradeUser>> {
  override suspend fun collect(collector: FlowCollector<List<TradeUser>>) {
    upstream.collect(BaseCreateUpdateTradePresenterMap13Collector(collector))
  }
}
