/*
 * Emits existingTrade from each value cast to TradeState; a null trade is emitted as is, and a
 * value that is not a TradeState throws.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.ShiftTrade
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState

class BaseCreateUpdateTradePresenterMap16Collector<T>(
  val downstream: FlowCollector<ShiftTrade?>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    return downstream.emit((value as TradeState).existingTrade)
  }
}
