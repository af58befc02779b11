package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.tempo.domain.entities.TimeOffRequest
import unnamed.EditState
import unnamed.Flow2
import unnamed.FlowCollector

/**
 * Each collect call starts its own upstream collection and returns once upstream completes or
 * throws.
 */
class DistinctStatusFlow(private val upstream: Flow2<EditState>) : Flow2<TimeOffRequest.Status?> {
    override suspend fun collect(collector: FlowCollector<TimeOffRequest.Status?>) {
        return upstream.collect(DistinctStatusCollector(collector))
    }
}
