package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.EditState
import unnamed.Flow2
import unnamed.FlowCollector

/** Maps each upstream state to its `enabled` flag. */
class MapDistinct22(
    val upstream: Flow2<EditState>): Flow2<Boolean> {
    suspend override fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call wraps the collector anew, so subscriptions map independently.
        upstream.collect(MapDistinct22Collector(collector))
    }
}
