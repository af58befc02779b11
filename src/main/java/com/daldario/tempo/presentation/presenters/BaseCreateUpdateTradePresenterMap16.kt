/*
 * Maps each TradeState to its existingTrade, a nullable ShiftTrade, so a null passes downstream
 * rather than being dropped; each collect restarts upstream collection.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.ShiftTrade
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState

class BaseCreateUpdateTradePresenterMap16(
  val upstream: Flow<TradeState>
) : Flow<ShiftTrade?> {
  override suspend fun collect(collector: FlowCollector<ShiftTrade?>) {
    upstream.collect(BaseCreateUpdateTradePresenterMap16Collector(collector))
  }
}
