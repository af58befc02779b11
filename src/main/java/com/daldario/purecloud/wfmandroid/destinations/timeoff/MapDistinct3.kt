package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.EditState
import unnamed.Flow2
import unnamed.FlowCollector

/** Maps each upstream state to whether its comment text is not blank. */
class MapDistinct3(
    val upstream: Flow2<EditState>): Flow2<Boolean> {
    suspend override fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is emitted until upstream emits; upstream errors propagate to the caller.
        upstream.collect(MapDistinct3Collector(collector))
    }
}
