/*
 * Exposes the upstream State flow as a flow of each state's displayedMonth.
 */
package com.daldario.tempo.presentation.presenters

import korlibs.time.YearMonth

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate.State

import kotlinx.coroutines.flow.Flow

import unnamed.FlowCollector

class BaseTorCreatePresenterMapDistinct37(
  @JvmField val upstream: Flow<State>
) : Flow<YearMonth?> {
  override suspend fun collect(collector: FlowCollector<YearMonth?>) {
    // Each collect call starts a new upstream collection through a fresh mapping collector.
    upstream.collect(BaseTorCreatePresenterMapDistinct37Collector<State>(collector))
  }
}
