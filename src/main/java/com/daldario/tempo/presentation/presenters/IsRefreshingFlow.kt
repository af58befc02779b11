/*
 * Maps the TradeState builder to a Boolean refreshing flow, and each collect call runs the builder
 * through a new IsRefreshingCollector.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector
import unnamed.TradeState

class IsRefreshingFlow(
  val builder: Flow<TradeState>,
) : Flow<Boolean> {
  override suspend fun collect(
    collector: FlowCollector<Boolean>
  ) {
    builder.collect(IsRefreshingCollector(collector))
  }
}
