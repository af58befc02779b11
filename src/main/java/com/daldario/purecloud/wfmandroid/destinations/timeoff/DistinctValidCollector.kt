/*
 * Forwards the isValid flag of each received EditState downstream, emitting once per input value,
 * duplicates included.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.EditState
import unnamed.FlowCollector

internal class DistinctValidCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as EditState).isValid)
    }
}
