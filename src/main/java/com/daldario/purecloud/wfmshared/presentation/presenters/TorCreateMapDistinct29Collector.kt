/*
 * Forwards each upstream view state's initialized flag to the downstream collector, with one emit
 * per upstream value, in upstream order.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.FlowCollector

public class TorCreateMapDistinct29Collector(
  public val downstream: FlowCollector<Boolean>,
  public val outer: TorCreateMapDistinct29
) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    // The cast throws for any value that is not a view state.
    this.downstream.emit((value as TimeOffRequestCreateViewState).initialized)
    return Unit
  }
}
