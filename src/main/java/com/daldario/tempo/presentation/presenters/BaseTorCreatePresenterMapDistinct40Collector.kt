package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate.State

import unnamed.FlowCollector

class BaseTorCreatePresenterMapDistinct40Collector<T>(
  @JvmField val collector: FlowCollector<Boolean>
) : FlowCollector<State> {
  override suspend fun emit(value: State) {
    // each state maps to whether a date range is present
    val hasRange = value.dateRange != null
    // Reached only after dateRange() returns normally; an exception from it skips this emit.
    collector.emit(hasRange)
  }
}
