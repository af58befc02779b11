package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import unnamed.ButtonLabel
import unnamed.EditState
import unnamed.FlowCollector
import unnamed.TimeOffTypeInfo

/** Maps each upstream state to a pair of its button label and time-off type info. */
class MapDistinct24(
    val upstream: Flow<EditState>): Flow<Pair<ButtonLabel?, TimeOffTypeInfo?>> {
    suspend override fun collect(collector: FlowCollector<Pair<ButtonLabel?, TimeOffTypeInfo?>>) {
        // Wraps the caller's collector so each upstream state reaches it as a label and type pair.
        upstream.collect(MapDistinct24Collector(collector))
    }
}
