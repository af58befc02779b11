/*
 * Turns each upstream view state into a formatted duration description as a cold flow, and every
 * collect restarts the upstream collection.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.util.FixedResourceFormattedStringDesc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DurationFormattedFlow(private val upstream: Flow<*>) : Flow<FixedResourceFormattedStringDesc> {
    override suspend fun collect(collector: FlowCollector<FixedResourceFormattedStringDesc>) {
        @Suppress("UNCHECKED_CAST")
        upstream.collect(DurationFormattedFlowCollector(collector, this))
    }
}
