package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.EditState
import unnamed.Flow2
import unnamed.FlowCollector

/**
 * Passes each upstream EditState on as is, one per upstream emission.
 */
class DistinctEditStateFlow(private val upstream: Flow2<EditState>) : Flow2<EditState> {
    override suspend fun collect(collector: FlowCollector<EditState>) {
        return upstream.collect(DistinctEditStateCollector(collector))
    }
}
