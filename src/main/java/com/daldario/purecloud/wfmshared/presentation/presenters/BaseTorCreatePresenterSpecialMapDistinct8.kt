/*
 * Exposes a view-state flow as a flow of StringDesc text descriptions. Each collect call routes
 * upstream states through the matching collector, which chooses the text for each state.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import dev.icerock.moko.resources.desc.StringDesc

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.FlowCollector

public class BaseTorCreatePresenterSpecialMapDistinct8(public final val
    upstream: Flow<TimeOffRequestCreateViewState>) : Flow<StringDesc> {
  public override suspend fun collect(collector: FlowCollector<StringDesc>) {
    // Upstream is collected again on every collect call. Each emitted description comes from the
    // state current at that moment, not from a cached value.
    upstream.collect(BaseTorCreatePresenterSpecialMapDistinct8Collector(collector, this))
  }
}
