/*
 * Turns a flow of EditState into a flow of nullable DurationDesc values. Each collect call
 * collects upstream and relays values through a DurationDescCollector around the caller's
 * collector.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DurationDesc
import unnamed.EditState

class DurationDescFlow(private val upstream: Flow<EditState>) : Flow<DurationDesc?> {
    override suspend fun collect(collector: FlowCollector<DurationDesc?>) =
        upstream.collect(DurationDescCollector<EditState>(collector))
}
