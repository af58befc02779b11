package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.EditState
import unnamed.Flow2
import unnamed.FlowCollector

/**
 * Emits one Boolean per upstream state, telling whether it holds a request.
 */
class DistinctRequestFlow(
    private val upstream: Flow2<EditState>) : Flow2<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.collect(DistinctRequestCollector(collector))
    }
}
