/*
 * Adapts an upstream flow of Double ranges: each collect wraps the downstream collector in a
 * DistinctRangeFlowCollector and collects upstream through it.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistinctRangeFlow(private val upstream: Flow<ClosedRange<Double>>) :
    Flow<ClosedRange<Double>> {
    override suspend fun collect(collector: FlowCollector<ClosedRange<Double>>) {
        upstream.collect(
            DistinctRangeFlowCollector(collector)
        )
    }
}
