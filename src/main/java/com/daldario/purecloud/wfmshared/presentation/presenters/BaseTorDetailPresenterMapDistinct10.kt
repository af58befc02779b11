/*
 * Exposes the notes string of each time-off request detail model as a String flow. The paired
 * collector does the mapping for each item.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorDetailPresenterMapDistinct10(val upstream: Flow<TimeOffRequestDetailsModel>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Emits exactly one output per upstream item, in upstream order. Upstream completion or an
        // exception ends this collection as well.
        upstream.collect(BaseTorDetailPresenterMapDistinct10Collector(collector, this))
    }
}
