/*
 * Exposes is8thDay as a Boolean flow by collecting the TradeState builder through an
 * Is8thDayCollector on each collection.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector
import unnamed.TradeState

class Is8thDayFlow(
  val builder: Flow<TradeState>,
) : Flow<Boolean> {
  override suspend fun collect(
    collector: FlowCollector<Boolean>
  ) {
    builder.collect(Is8thDayCollector(collector))
  }
}
