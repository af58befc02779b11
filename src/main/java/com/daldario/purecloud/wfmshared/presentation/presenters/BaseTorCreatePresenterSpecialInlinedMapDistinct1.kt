/*
 * Projects each time-off request view state onto its selectable activity codes, collecting
 * upstream anew for each collector through
 * BaseTorCreatePresenterSpecialInlinedMapDistinct1Collector wrapped around the downstream
 * collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.domain.entities.ActivityCode
import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorCreatePresenterSpecialInlinedMapDistinct1(val upstream: Flow<TimeOffRequestCreateViewState>) :
    Flow<List<ActivityCode>> {
  override suspend fun collect(collector: FlowCollector<List<ActivityCode>>) {
    upstream.collect(BaseTorCreatePresenterSpecialInlinedMapDistinct1Collector(collector,
        this))
  }
}
