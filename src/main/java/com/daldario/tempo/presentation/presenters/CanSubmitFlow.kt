/*
 * Builds a Boolean flow: each collection wraps the caller's collector and the presenter in a
 * CanSubmitCollector and collects the TradeState builder through it.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector
import unnamed.TradeState

class CanSubmitFlow(
  val builder: Flow<TradeState>,
  val presenter: BaseCreateUpdateTradePresenter,
) : Flow<Boolean> {
  override suspend fun collect(
    collector: FlowCollector<Boolean>
  ) {
    builder.collect(
      CanSubmitCollector(
        collector,
        presenter
      )
    )
  }
}
