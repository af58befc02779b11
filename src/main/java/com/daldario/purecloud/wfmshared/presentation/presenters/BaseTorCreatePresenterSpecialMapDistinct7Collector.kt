/*
 * Maps each view state to its selectedStartTime and emits it downstream, one Time per state.
 * Because the downstream is typed as non-null Time, that field must be non-null.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import com.soywiz.klock.Time

import kotlinx.coroutines.flow.FlowCollector

public class BaseTorCreatePresenterSpecialMapDistinct7Collector(public final val
    downstream: FlowCollector<Time>, public final val
    parent: BaseTorCreatePresenterSpecialMapDistinct7) : FlowCollector<TimeOffRequestCreateViewState>
    {
  public override suspend fun emit(value: TimeOffRequestCreateViewState) {
    // The value is passed on unchanged, with no formatting or rounding applied.
    downstream.emit(value.selectedStartTime)
  }
}
