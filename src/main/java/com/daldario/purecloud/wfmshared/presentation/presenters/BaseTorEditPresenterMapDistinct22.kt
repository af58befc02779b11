/*
 * Converts a flow of time-off request detail models into a flow of nullable resource string
 * descriptions, with one output per model.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import dev.icerock.moko.resources.desc.ResourceStringDesc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TimeOffRequestDetailsModel

internal class BaseTorEditPresenterMapDistinct22(private val unsafeTransform: Flow<TimeOffRequestDetailsModel>) :
    Flow<ResourceStringDesc?> {
    override suspend fun collect(collector: FlowCollector<ResourceStringDesc?>) {
        // Each call to collect collects the upstream flow again, so values reach the given
        // collector in upstream order.
        unsafeTransform.collect(BaseTorEditPresenterMapDistinct22Collector(collector, this))
    }
}
