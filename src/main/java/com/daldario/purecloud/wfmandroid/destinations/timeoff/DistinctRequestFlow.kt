/*
 * Presents an EditState flow as a Boolean flow telling whether each state holds a request;
 * collection runs through DistinctRequestCollector, giving one Boolean per upstream state.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import unnamed.EditState
import unnamed.FlowCollector

class DistinctRequestFlow(
    private val upstream: Flow<EditState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.collect(DistinctRequestCollector(collector))
    }
}
