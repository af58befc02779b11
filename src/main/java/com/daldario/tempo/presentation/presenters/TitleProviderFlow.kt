/*
 * Exposes a List<TitleProvider> flow over a CallbackFlowBuilder of TradeState. Each collect call
 * wraps the caller's collector and the presenter in a new TitleProviderCollector and collects the
 * builder through it.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.CallbackFlowBuilder
import unnamed.Flow2
import unnamed.FlowCollector
import unnamed.TitleProvider
import unnamed.TradeState

class TitleProviderFlow(
  val builder: CallbackFlowBuilder<TradeState>,
  val presenter: BaseCreateUpdateTradePresenter,
) : Flow2<List<TitleProvider>> {
  override suspend fun collect(
    collector: FlowCollector<List<TitleProvider>>
  ) {
    builder.collect(
      TitleProviderCollector(
        collector,
        presenter
      )
    )
  }
}
