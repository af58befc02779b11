/*
 * Passes each EditState's enabled flag downstream. Because of the cast, any other value throws
 * ClassCastException.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.FlowCollector
import unnamed.EditState

class EnabledCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as EditState).enabled)
    }
}
