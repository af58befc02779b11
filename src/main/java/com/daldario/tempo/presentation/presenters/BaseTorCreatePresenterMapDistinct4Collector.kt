/*
 * Emits each received state's status downstream, one emission per state, with no comparison
 * against the previous status.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate.State

import unnamed.FlowCollector

class BaseTorCreatePresenterMapDistinct4Collector<T>(
  @JvmField val collector: FlowCollector<State.Status>
) : FlowCollector<State> {
  override suspend fun emit(value: State) {
    collector.emit(value.status)
  }
}
