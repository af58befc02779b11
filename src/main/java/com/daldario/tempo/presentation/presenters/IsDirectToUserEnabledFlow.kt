/*
 * Derives a Boolean flow of directToUserEnabled by collecting the TradeState builder through an
 * IsDirectToUserEnabledCollector on each collection.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector
import unnamed.TradeState

class IsDirectToUserEnabledFlow(
  val builder: Flow<TradeState>,
) : Flow<Boolean> {
  override suspend fun collect(
    collector: FlowCollector<Boolean>
  ) {
    builder.collect(IsDirectToUserEnabledCollector(collector))
  }
}
