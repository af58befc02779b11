/*
 * Forwards each EditState's enabled flag to the wrapped Boolean collector, one unfiltered value
 * per state.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.EditState
import unnamed.FlowCollector

class EnabledCollector(private val collector: FlowCollector<Boolean>): FlowCollector<EditState> {
    override suspend fun emit(value: EditState) = collector.emit(value.enabled)
}
