/*
 * Derives a WDateTime flow by collecting the TradeState builder through an ExpirationCollector,
 * emitting each state's expiration in order.
 */
package com.daldario.tempo.presentation.presenters

import korlibs.time.wrapped.WDateTime
import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector
import unnamed.TradeState

class ExpirationFlow(
  val builder: Flow<TradeState>,
) : Flow<WDateTime> {
  override suspend fun collect(
    collector: FlowCollector<WDateTime>
  ) {
    builder.collect(ExpirationCollector(collector))
  }
}
