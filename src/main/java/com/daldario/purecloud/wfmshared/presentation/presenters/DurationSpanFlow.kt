/*
 * Exposes the time-off duration span of each upstream view state as a cold flow, and each collect
 * runs a new upstream collection.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.soywiz.klock.TimeSpan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DurationSpanFlow(private val upstream: Flow<*>) : Flow<TimeSpan> {
    override suspend fun collect(collector: FlowCollector<TimeSpan>) {
        @Suppress("UNCHECKED_CAST")
        upstream.collect(DurationSpanFlowCollector(collector, this) as FlowCollector<Any?>)
    }
}
