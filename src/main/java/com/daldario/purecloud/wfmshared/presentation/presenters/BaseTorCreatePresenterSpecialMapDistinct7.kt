/*
 * Exposes a view-state flow as a flow of klock Time values. Each collect call routes upstream
 * states through the matching collector, which picks out the time.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import com.soywiz.klock.Time

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorCreatePresenterSpecialMapDistinct7(public final val
    upstream: Flow<TimeOffRequestCreateViewState>) : Flow<Time> {
  public override suspend fun collect(collector: FlowCollector<Time>) {
    // Upstream is collected again on each collect call. Nothing is cached between collections, so
    // every collector sees the upstream values afresh.
    upstream.collect(BaseTorCreatePresenterSpecialMapDistinct7Collector(collector, this))
  }
}
