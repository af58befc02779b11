/*
 * Forwards the selectableActivityCodes of each incoming view state downstream as one emission per
 * state; while emit is suspended, the upstream flow waits.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.domain.entities.ActivityCode
import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterSpecialInlinedMapDistinct1Collector(val downstream: FlowCollector<List<ActivityCode>>,
    val outer: BaseTorCreatePresenterSpecialInlinedMapDistinct1) : FlowCollector<TimeOffRequestCreateViewState> {
  override suspend fun emit(value: TimeOffRequestCreateViewState) {
    downstream.emit(value.selectableActivityCodes)
  }
}
