/*
 * Passes the count of each incoming edit state straight to the wrapped collector, one emission per
 * state.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.EditState
import unnamed.FlowCollector

class MapDistinct23Collector(val downstream: FlowCollector<Int>):
    FlowCollector<EditState> {
    suspend override fun emit(value: EditState) {
        downstream.emit(value.count)
    }
}
