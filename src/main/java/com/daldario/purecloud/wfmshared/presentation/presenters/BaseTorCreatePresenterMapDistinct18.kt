/*
 * Turns a flow of view states into a nullable Int flow carrying each state's
 * estimatedWaitListPosition, one value per upstream state.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterMapDistinct18(
    val upstream: Flow<TimeOffRequestCreateViewState>
) : Flow<Int?> {
  public override suspend fun collect(collector: FlowCollector<Int?>) {
    // A new wrapping collector is built for each collect call, so concurrent collectors do not
    // share one.
    upstream.collect(BaseTorCreatePresenterMapDistinct18Collector(collector, this))
  }
}
