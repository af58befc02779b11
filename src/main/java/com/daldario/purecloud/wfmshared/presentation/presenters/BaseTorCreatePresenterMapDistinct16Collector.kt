/*
 * Maps each view state it receives to its notes value and emits that value to the downstream
 * string collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterMapDistinct16Collector(
    val collector: FlowCollector<String>,
    val outer: BaseTorCreatePresenterMapDistinct16
) : FlowCollector<TimeOffRequestCreateViewState> {
  public override suspend fun emit(value: TimeOffRequestCreateViewState): Unit {
    // Equal notes from consecutive states are each emitted, because this emit does no
    // deduplication.
    collector.emit(value.notes)
  }
}
