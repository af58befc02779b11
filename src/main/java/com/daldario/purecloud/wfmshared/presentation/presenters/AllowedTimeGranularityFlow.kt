/*
 * Exposes the allowed time granularity of each upstream view state as a cold flow, and each
 * collect wraps the caller's collector in a new mapping collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.soywiz.klock.TimeSpan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllowedTimeGranularityFlow(private val upstream: Flow<*>) : Flow<TimeSpan> {
    override suspend fun collect(collector: FlowCollector<TimeSpan>) {
        @Suppress("UNCHECKED_CAST")
        upstream.collect(AllowedTimeGranularityFlowCollector(collector, this) as FlowCollector<Any?>)
    }
}
