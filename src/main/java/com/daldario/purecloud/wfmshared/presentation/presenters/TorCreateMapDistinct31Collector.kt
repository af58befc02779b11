/*
 * Forwards each upstream view state's showLegendHelpButton flag downstream, so this flow emits
 * exactly as often as the upstream does.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.FlowCollector

public class TorCreateMapDistinct31Collector(
  public val downstream: FlowCollector<Boolean>,
  public val outer: TorCreateMapDistinct31
) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    // Values of any other type throw a ClassCastException.
    this.downstream.emit((value as TimeOffRequestCreateViewState).showLegendHelpButton)
    return Unit
  }
}
