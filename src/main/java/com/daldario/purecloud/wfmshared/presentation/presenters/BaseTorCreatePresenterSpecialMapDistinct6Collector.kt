/*
 * Passes each view state downstream as the inverse of its fullDaySelected flag, with exactly one
 * Boolean emitted per incoming state.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.FlowCollector

public class BaseTorCreatePresenterSpecialMapDistinct6Collector(public final val
    downstream: FlowCollector<Boolean>, public final val
    parent: BaseTorCreatePresenterSpecialMapDistinct6) : FlowCollector<TimeOffRequestCreateViewState>
    {
  public override suspend fun emit(value: TimeOffRequestCreateViewState) {
    // The flag is negated, so a state with fullDaySelected false emits true and a state with true
    // emits false.
    downstream.emit(!value.fullDaySelected)
  }
}
