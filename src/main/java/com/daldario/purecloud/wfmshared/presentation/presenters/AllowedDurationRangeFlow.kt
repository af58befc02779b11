/*
 * Exposes the allowed duration range of each upstream view state as a cold flow: every collect
 * starts a new upstream collection through a fresh collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.soywiz.klock.TimeSpan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllowedDurationRangeFlow(private val upstream: Flow<*>) : Flow<ClosedRange<TimeSpan>> {
    override suspend fun collect(collector: FlowCollector<ClosedRange<TimeSpan>>) {
        @Suppress("UNCHECKED_CAST")
        upstream.collect(AllowedDurationRangeFlowCollector(collector, this) as FlowCollector<Any?>)
    }
}
