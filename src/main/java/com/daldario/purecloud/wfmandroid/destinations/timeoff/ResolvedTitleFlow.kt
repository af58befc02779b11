package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.EditState
import unnamed.Flow2
import unnamed.FlowCollector

/**
 * Every collect resolves titles through this same edit instance.
 */
class ResolvedTitleFlow(private val upstream: Flow2<EditState>, private val edit: DestinationTimeOffEdit) : Flow2<String> {
    override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(ResolvedTitleCollector(collector, edit))
}
