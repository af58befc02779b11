package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.DateComplete
import unnamed.EditState
import unnamed.Flow2
import unnamed.FlowCollector

/**
 * Emits the dates list of every upstream state, in upstream order.
 */
class DistinctDatesFlow(private val upstream: Flow2<EditState>) : Flow2<List<DateComplete>> {
    override suspend fun collect(collector: FlowCollector<List<DateComplete>>) {
        return upstream.collect(DistinctDatesCollector(collector))
    }
}
