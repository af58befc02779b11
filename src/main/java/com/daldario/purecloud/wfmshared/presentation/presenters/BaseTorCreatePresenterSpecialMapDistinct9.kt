/*
 * Exposes a view-state flow as a flow of resource-backed string descriptions. Each collect call
 * wraps the caller's collector so that each incoming state yields one label.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import dev.icerock.moko.resources.desc.ResourceStringDesc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorCreatePresenterSpecialMapDistinct9(public final val
    upstream: Flow<TimeOffRequestCreateViewState>) : Flow<ResourceStringDesc> {
  public override suspend fun collect(collector: FlowCollector<ResourceStringDesc>) {
    // Upstream is collected again on every collect call. Emissions follow the order of states
    // exactly, with no state skipped.
    upstream.collect(BaseTorCreatePresenterSpecialMapDistinct9Collector(collector, this))
  }
}
