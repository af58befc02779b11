/*
 * Passes each EditState's durationDesc downstream, null included, since the downstream accepts
 * DurationDesc?. Values that are not EditState throw ClassCastException.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DurationDesc
import unnamed.EditState

class DurationDescCollector<T>(private val downstream: FlowCollector<DurationDesc?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as EditState).durationDesc)
    }
}
