/*
 * Turns an EditState stream into display titles, resolving each state's title through the supplied
 * DestinationTimeOffEdit's resolveText by way of ResolvedTitleCollector on every collect.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import unnamed.EditState
import unnamed.FlowCollector

class ResolvedTitleFlow(private val upstream: Flow<EditState>, private val edit: DestinationTimeOffEdit) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(ResolvedTitleCollector(collector, edit))
}
