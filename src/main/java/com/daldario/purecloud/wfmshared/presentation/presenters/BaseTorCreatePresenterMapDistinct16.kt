/*
 * Turns a flow of time-off request view states into a flow of their notes strings, one string per
 * upstream state, in the same order.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterMapDistinct16(
    val upstream: Flow<TimeOffRequestCreateViewState>
) : Flow<String> {
  public override suspend fun collect(collector: FlowCollector<String>) {
    // Nothing is read until collect is called, and each call collects upstream again.
    upstream.collect(BaseTorCreatePresenterMapDistinct16Collector(collector, this))
  }
}
