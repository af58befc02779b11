/*
 * Exposes a view-state flow as a Boolean flow. Each collect call wraps the given collector in the
 * matching collector class and collects upstream through it.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorCreatePresenterSpecialMapDistinct5(public final val
    upstream: Flow<TimeOffRequestCreateViewState>) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>) {
    // Upstream is collected again on every collect call, and results reach the caller as each
    // state arrives.
    upstream.collect(BaseTorCreatePresenterSpecialMapDistinct5Collector(collector, this))
  }
}
