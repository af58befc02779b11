package com.daldario.tempo.presentation.presenters

import korlibs.time.Date

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate.State

import unnamed.FlowCollector

class BaseTorCreatePresenterMapDistinct41Collector<T>(
  @JvmField val collector: FlowCollector<ClosedRange<Date>?>
) : FlowCollector<State> {
  /**
   * dateRange is read again for each state, so every emission is computed from that state.
   */
  override suspend fun emit(value: State) {
    collector.emit(value.dateRange)
  }
}
