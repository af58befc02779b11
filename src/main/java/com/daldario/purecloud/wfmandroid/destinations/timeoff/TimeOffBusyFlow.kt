/*
 * Each collect re-collects the upstream states through a new busy collector, yielding one boolean
 * per state.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EditState

class TimeOffBusyFlow(private val upstream: Flow<EditState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TimeOffBusyCollector(collector))
    }
}
