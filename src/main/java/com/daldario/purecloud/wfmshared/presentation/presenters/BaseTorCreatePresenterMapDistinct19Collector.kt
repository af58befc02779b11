/*
 * Forwards each view state's availableTimeOffError to the downstream nullable Boolean collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterMapDistinct19Collector(
    val collector: FlowCollector<Boolean?>,
    val outer: BaseTorCreatePresenterMapDistinct19
) : FlowCollector<TimeOffRequestCreateViewState> {
  public override suspend fun emit(value: TimeOffRequestCreateViewState): Unit {
    // Every value, whether true, false or null, passes downstream as it is, and null is neither
    // skipped nor turned into false.
    collector.emit(value.availableTimeOffError)
  }
}
