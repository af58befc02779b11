/*
 * Maps each upstream view state to the position of its selected activity code within its
 * selectable codes and emits that index downstream.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.FlowCollector

public class TorCreateMapDistinct4Collector(
  public val downstream: FlowCollector<Int>,
  public val outer: TorCreateMapDistinct4
) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    val it = value as TimeOffRequestCreateViewState
    // -1 when the selected activity code is not among the selectable ones
    this.downstream.emit(it.selectableActivityCodes.indexOf(it.selectedActivityCode))
    return Unit
  }
}
