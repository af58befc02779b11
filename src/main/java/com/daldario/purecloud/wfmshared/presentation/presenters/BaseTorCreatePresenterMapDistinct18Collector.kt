/*
 * Emits the estimatedWaitListPosition of every view state it receives to the downstream nullable
 * Int collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterMapDistinct18Collector(
    val collector: FlowCollector<Int?>,
    val outer: BaseTorCreatePresenterMapDistinct18
) : FlowCollector<TimeOffRequestCreateViewState> {
  public override suspend fun emit(value: TimeOffRequestCreateViewState): Unit {
    // A null position is emitted as null rather than skipped, so downstream must handle null.
    collector.emit(value.estimatedWaitListPosition)
  }
}
