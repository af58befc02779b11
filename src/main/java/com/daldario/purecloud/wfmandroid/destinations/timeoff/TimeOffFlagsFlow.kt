package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EditState

/**
 * Collapses the loading, saving and deleting flags of the state into a **single boolean**.
 */
class TimeOffFlagsFlow(private val upstream: Flow<EditState>) : Flow<Boolean> {
    /**
     * Emits one boolean per upstream state, and repeated values are passed on unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TimeOffFlagsCollector(collector))
    }
}
