package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EditState
import unnamed.ResourceFormattedString

/**
 * Decorates a stream of [EditState] and exposes **only** the
 * [ResourceFormattedString] built from each state.
 */
class TimeOffResourceFlow(private val upstream: Flow<EditState>) : Flow<ResourceFormattedString> {
    /**
     * Each upstream state produces exactly one formatted string, emitted in the order received.
     */
    override suspend fun collect(collector: FlowCollector<ResourceFormattedString>) {
        upstream.collect(TimeOffResourceCollector(collector))
    }
}
