/*
 * Maps an EditState flow to a flow of nullable TimeOffRequest statuses; each collect call wraps
 * the caller's collector in DistinctStatusCollector and returns once upstream collection returns.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.tempo.domain.entities.TimeOffRequest
import kotlinx.coroutines.flow.Flow
import unnamed.EditState
import unnamed.FlowCollector

class DistinctStatusFlow(private val upstream: Flow<EditState>) : Flow<TimeOffRequest.Status?> {
    override suspend fun collect(collector: FlowCollector<TimeOffRequest.Status?>) {
        return upstream.collect(DistinctStatusCollector(collector))
    }
}
