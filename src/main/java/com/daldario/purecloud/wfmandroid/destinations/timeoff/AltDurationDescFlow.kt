/*
 * Turns a flow of EditState into a flow of altDurationDesc values. Each collect call collects
 * upstream through an AltDurationDescCollector that wraps the caller's collector.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DurationDesc
import unnamed.EditState

class AltDurationDescFlow(private val upstream: Flow<EditState>) : Flow<DurationDesc> {
    override suspend fun collect(collector: FlowCollector<DurationDesc>) =
        upstream.collect(AltDurationDescCollector<EditState>(collector))
}
