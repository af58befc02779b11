/*
 * Re-exposes an EditState flow: collecting it collects upstream through
 * DistinctEditStateCollector, so each upstream state reaches the caller in order, with no
 * filtering.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import unnamed.EditState
import unnamed.FlowCollector

class DistinctEditStateFlow(private val upstream: Flow<EditState>) : Flow<EditState> {
    override suspend fun collect(collector: FlowCollector<EditState>) {
        return upstream.collect(DistinctEditStateCollector(collector))
    }
}
