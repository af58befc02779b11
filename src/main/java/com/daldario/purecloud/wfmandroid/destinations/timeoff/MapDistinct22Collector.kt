/*
 * Forwards only the enabled flag of each incoming edit state to the wrapped downstream collector.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.EditState
import unnamed.FlowCollector

class MapDistinct22Collector(val downstream: FlowCollector<Boolean>):
    FlowCollector<EditState> {
    suspend override fun emit(value: EditState) {
        downstream.emit(value.enabled)
    }
}
