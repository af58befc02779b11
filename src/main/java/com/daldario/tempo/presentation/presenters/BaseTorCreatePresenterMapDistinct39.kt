/*
 * Exposes the upstream State flow as a Flow2 of ButtonLabel values, one resolved label per state,
 * computed by the matching collector.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate.State

import kotlinx.coroutines.flow.Flow

import unnamed.ButtonLabel
import unnamed.Flow2
import unnamed.FlowCollector

class BaseTorCreatePresenterMapDistinct39(
  @JvmField val upstream: Flow<State>
) : Flow2<ButtonLabel> {
  override suspend fun collect(collector: FlowCollector<ButtonLabel>) {
    upstream.collect(BaseTorCreatePresenterMapDistinct39Collector<State>(collector))
  }
}
