/*
 * Turns a flow of view states into a flow of Int values, each the character length of that state's
 * notes, one value per state.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterMapDistinct17(
    val upstream: Flow<TimeOffRequestCreateViewState>
) : Flow<Int> {
  public override suspend fun collect(collector: FlowCollector<Int>) {
    // Upstream errors and cancellation pass through this call to the caller, because nothing here
    // catches them.
    upstream.collect(BaseTorCreatePresenterMapDistinct17Collector(collector, this))
  }
}
