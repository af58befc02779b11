package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import unnamed.EditState
import unnamed.FlowCollector

/** Maps each upstream state to its `count` value. */
class MapDistinct23(
    val upstream: Flow<EditState>): Flow<Int> {
    suspend override fun collect(collector: FlowCollector<Int>) {
        // Upstream failures are not caught here and reach the caller of collect.
        upstream.collect(MapDistinct23Collector(collector))
    }
}
