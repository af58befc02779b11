/*
 * Exposes the paid description of each view state as its own flow, collecting upstream anew for
 * each collector through PaidDescriptionFlowCollector, with no filtering or deduplication.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import dev.icerock.moko.resources.desc.StringDesc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaidDescriptionFlow(private val upstream: Flow<TimeOffRequestCreateViewState>) : Flow<StringDesc> {
    override suspend fun collect(collector: FlowCollector<StringDesc>) =
        upstream.collect(PaidDescriptionFlowCollector(collector, this))
}
