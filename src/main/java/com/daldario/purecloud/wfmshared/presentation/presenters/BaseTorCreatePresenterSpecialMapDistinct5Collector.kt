/*
 * Turns each incoming view state into its fullDaySelected flag and passes it straight on. There is
 * one Boolean per state, with no filtering or buffering.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.FlowCollector

public class BaseTorCreatePresenterSpecialMapDistinct5Collector(public final val
    downstream: FlowCollector<Boolean>, public final val
    parent: BaseTorCreatePresenterSpecialMapDistinct5) : FlowCollector<TimeOffRequestCreateViewState>
    {
  public override suspend fun emit(value: TimeOffRequestCreateViewState) {
    // This suspends until the downstream collector returns, so a slow consumer also slows the
    // upstream producer.
    downstream.emit(value.fullDaySelected)
  }
}
