/*
 * Emits one pair for each incoming edit state, built from two accessor calls on that state.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.ButtonLabel
import unnamed.EditState
import unnamed.FlowCollector
import unnamed.TimeOffTypeInfo

class MapDistinct24Collector(val downstream: FlowCollector<Pair<ButtonLabel?,
                                                                TimeOffTypeInfo?>>):
    FlowCollector<EditState> {
    suspend override fun emit(value: EditState) {
        // Both values are computed again on every emission, and the pair type lets either slot be
        // null.
        downstream.emit(Pair(value.notAutoApprovedReason(), value.typeInfo()))
    }
}
