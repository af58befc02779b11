/*
 * Turns a flow of EditState into a Boolean flow that tells whether first differs from second. Each
 * collect call collects upstream through a DifferenceCollector.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EditState

class DifferenceFlow(private val upstream: Flow<EditState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(DifferenceCollector<EditState>(collector))
}
