/*
 * Adapts a flow of time-off request view states into a flow of ResourceStringDesc by collecting
 * the upstream through a BaseTorCreatePresenterSpecialInlinedMap5Collector that wraps the
 * downstream collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import dev.icerock.moko.resources.desc.ResourceStringDesc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterSpecialInlinedMap5(val `$this_unsafeTransform`: Flow<TimeOffRequestCreateViewState>) :
    Flow<ResourceStringDesc> {
  override suspend fun collect(collector: FlowCollector<ResourceStringDesc>) {
    // The upstream is collected anew on every call, so each collector gets its own pass over the
    // view states.
    `$this_unsafeTransform`.collect(BaseTorCreatePresenterSpecialInlinedMap5Collector(collector, this))
  }
}
