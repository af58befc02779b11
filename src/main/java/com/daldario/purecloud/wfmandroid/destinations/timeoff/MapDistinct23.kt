package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.EditState
import unnamed.Flow2
import unnamed.FlowCollector

/** Maps each upstream state to its `count` value. */
class MapDistinct23(
    val upstream: Flow2<EditState>): Flow2<Int> {
    suspend override fun collect(collector: FlowCollector<Int>) {
        // Upstream failures are not caught here and reach the caller of collect.
        upstream.collect(MapDistinct23Collector(collector))
    }
}
