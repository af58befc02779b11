/*
 * Forwards each received State downstream as its displayedMonth, emitting once per state,
 * including null months and repeats of the previous value.
 */
package com.daldario.tempo.presentation.presenters

import korlibs.time.YearMonth

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate.State

import unnamed.FlowCollector

class BaseTorCreatePresenterMapDistinct37Collector<T>(
  @JvmField val collector: FlowCollector<YearMonth?>
) : FlowCollector<State> {
  override suspend fun emit(value: State) {
    collector.emit(value.displayedMonth)
  }
}
