/*
 * Presents an EditState flow as a Boolean flow: each collect call collects upstream again and maps
 * every value through a new DistinctBooleanCollector.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EditState

class DistinctBooleanFlow(private val upstream: Flow<EditState>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(DistinctBooleanCollector(collector))
    }
}
