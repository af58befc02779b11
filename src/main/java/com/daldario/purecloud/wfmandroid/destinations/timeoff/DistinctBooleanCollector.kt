/*
 * Forwards one Boolean per received EditState to the wrapped collector, in the same order.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.FlowCollector
import unnamed.EditState

class DistinctBooleanCollector(private val downstream: FlowCollector<Boolean>): FlowCollector<EditState> {
    override suspend fun emit(value: EditState) {
        // Whitespace-only text counts as empty, and isLoading() is checked first, so the text test
        // runs only when it returns false.
        downstream.emit(value.isLoading() || value.text.isNotBlank())
    }

}
