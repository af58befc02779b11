/*
 * Exposes the upstream State flow as Booleans, one per state, true whenever that state carries a
 * non-null dateRange.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate.State

import kotlinx.coroutines.flow.Flow

import unnamed.FlowCollector

class BaseTorCreatePresenterMapDistinct40(
  @JvmField val upstream: Flow<State>
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(BaseTorCreatePresenterMapDistinct40Collector<State>(collector))
  }
}
