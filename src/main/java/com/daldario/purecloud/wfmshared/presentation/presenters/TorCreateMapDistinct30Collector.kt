/*
 * Forwards each upstream view state's loading flag downstream, with one emit per upstream value,
 * suspending while downstream processes it.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.FlowCollector

public class TorCreateMapDistinct30Collector(
  public val downstream: FlowCollector<Boolean>,
  public val outer: TorCreateMapDistinct30
) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    // The cast throws for any value that is not a view state.
    this.downstream.emit((value as TimeOffRequestCreateViewState).loading)
    return Unit
  }
}
