/*
 * Turns each received EditState into a flag that is true when its request is non-null, and
 * forwards that flag downstream.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.EditState
import unnamed.FlowCollector

internal class DistinctRequestCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as EditState).request != null)
    }
}
