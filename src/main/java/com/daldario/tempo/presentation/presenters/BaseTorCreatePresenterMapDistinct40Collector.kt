package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate.State

import unnamed.FlowCollector

class BaseTorCreatePresenterMapDistinct40Collector<T>(
  @JvmField val collector: FlowCollector<Boolean>
) : FlowCollector<State> {
  override suspend fun emit(value: State) {
    // the range is always present, so every state maps to true
    value.dateRange
    // Reached only after dateRange() returns normally; an exception from it skips this emit.
    collector.emit(true)
  }
}
