/*
 * Forwards the status of each received EditState, which may be null, to a collector of
 * TimeOffRequest.Status values; repeated statuses are passed on as well.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.tempo.domain.entities.TimeOffRequest
import unnamed.EditState
import unnamed.FlowCollector

internal class DistinctStatusCollector<T>(
    private val downstream: FlowCollector<TimeOffRequest.Status?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as EditState).status)
    }
}
