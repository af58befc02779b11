/*
 * Adapts a collector of date lists so it accepts EditState values, forwarding the dates of each
 * one it receives.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.DateComplete
import unnamed.EditState
import unnamed.FlowCollector

internal class DistinctDatesCollector<T>(
    private val downstream: FlowCollector<List<DateComplete>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked for the generic T, so a value that is not an EditState throws
        // ClassCastException here.
        downstream.emit((value as EditState).dates)
    }
}
