package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import unnamed.EditState
import unnamed.FlowCollector

/** Maps each upstream state to whether its comment text is not blank. */
class MapDistinct3(
    val upstream: Flow<EditState>): Flow<Boolean> {
    suspend override fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is emitted until upstream emits; upstream errors propagate to the caller.
        upstream.collect(MapDistinct3Collector(collector))
    }
}
