package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import unnamed.EditState
import unnamed.FlowCollector

/** Maps each upstream state to whether it is pending and not waitlisted. */
class MapDistinct25(
    val upstream: Flow<EditState>): Flow<Boolean> {
    suspend override fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call subscribes upstream anew with its own mapping collector.
        upstream.collect(MapDistinct25Collector(collector))
    }
}
