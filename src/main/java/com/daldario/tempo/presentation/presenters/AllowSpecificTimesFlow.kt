/*
 * Exposes a Boolean flow by collecting the TradeState builder flow through an
 * AllowSpecificTimesCollector, so each state yields one allowSpecificTimesToAccept value.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector
import unnamed.TradeState

class AllowSpecificTimesFlow(
  val builder: Flow<TradeState>,
) : Flow<Boolean> {
  override suspend fun collect(
    collector: FlowCollector<Boolean>
  ) {
    builder.collect(AllowSpecificTimesCollector(collector))
  }
}
