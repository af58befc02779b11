/*
 * Forwards every received value downstream unchanged after casting it to EditState; a value of any
 * other type throws ClassCastException.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.EditState
import unnamed.FlowCollector

internal class DistinctEditStateCollector<T>(
    private val downstream: FlowCollector<EditState>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value as EditState)
    }
}
