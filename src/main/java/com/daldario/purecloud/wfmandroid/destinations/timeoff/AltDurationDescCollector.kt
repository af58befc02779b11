/*
 * Passes each received value's altDurationDesc downstream. The value is cast to EditState first,
 * so any other value throws ClassCastException.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DurationDesc
import unnamed.EditState

class AltDurationDescCollector<T>(private val downstream: FlowCollector<DurationDesc>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as EditState).altDurationDesc)
    }
}
