/*
 * Turns a flow of string resources into a flow of strings: each collect wraps the downstream
 * collector in a DistinctStringFlowCollector, which resolves every value through
 * create.resolveTextRes before emitting it downstream.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.StringResource

class DistinctStringFlow(
    private val upstream: Flow<StringResource>,
    private val create: DestinationTimeOffCreate
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            DistinctStringFlowCollector(
                collector, create
            )
        )
    }
}
