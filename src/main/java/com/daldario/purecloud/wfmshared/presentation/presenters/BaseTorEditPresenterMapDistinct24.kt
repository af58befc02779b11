/*
 * Converts a flow of time-off request detail models into a Boolean flow, with each model mapped by
 * its paired collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TimeOffRequestDetailsModel

internal class BaseTorEditPresenterMapDistinct24(private val unsafeTransform: Flow<TimeOffRequestDetailsModel>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each call to collect collects the upstream flow again, using a new collector.
        unsafeTransform.collect(BaseTorEditPresenterMapDistinct24Collector(collector, this))
    }
}
