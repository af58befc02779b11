/*
 * Exposes an EditState flow as a flow of date lists: each collect wraps the caller's collector in
 * DistinctDatesCollector, which forwards the dates of every state unfiltered.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import unnamed.DateComplete
import unnamed.EditState
import unnamed.FlowCollector

class DistinctDatesFlow(private val upstream: Flow<EditState>) : Flow<List<DateComplete>> {
    override suspend fun collect(collector: FlowCollector<List<DateComplete>>) {
        return upstream.collect(DistinctDatesCollector(collector))
    }
}
