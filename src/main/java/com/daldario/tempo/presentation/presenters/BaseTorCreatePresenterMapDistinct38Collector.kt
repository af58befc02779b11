package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate.State

import unnamed.FlowCollector

class BaseTorCreatePresenterMapDistinct38Collector<T>(
  @JvmField val collector: FlowCollector<Boolean>
) : FlowCollector<State> {
  /**
   * Tests active against null, so an inactive activity code still emits true.
   */
  override suspend fun emit(value: State) {
    // true while an activity code is selected
    collector.emit(value.selectedActivityCode?.active != null)
  }
}
