/*
 * Turns a flow of view states into a nullable Boolean flow carrying each state's
 * availableTimeOffError, one value per upstream state, with order kept.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterMapDistinct19(
    val upstream: Flow<TimeOffRequestCreateViewState>
) : Flow<Boolean?> {
  public override suspend fun collect(collector: FlowCollector<Boolean?>) {
    // The wrapper is handed to upstream, which calls its emit for each state it produces.
    upstream.collect(BaseTorCreatePresenterMapDistinct19Collector(collector, this))
  }
}
