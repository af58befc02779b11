/*
 * Reduces each edit state to one status boolean for the downstream collector.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.tempo.domain.entities.TimeOffRequest
import unnamed.EditState
import unnamed.FlowCollector

class MapDistinct25Collector(val downstream: FlowCollector<Boolean>):
    FlowCollector<EditState> {
    suspend override fun emit(value: EditState) {
        // Only PENDING with any sub-status except WAITLISTED yields true, so PENDING plus
        // WAITLISTED yields false.
        downstream.emit(value.status == TimeOffRequest.Status.PENDING &&
                            value.subStatus != TimeOffRequest.SubStatus.WAITLISTED)
    }
}
