/*
 * Turns a flow of EditState into a flow of its enabled flags. Each collect call collects upstream
 * through an EnabledCollector that wraps the caller's collector.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EditState

class EnabledFlow(private val upstream: Flow<EditState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(EnabledCollector<EditState>(collector))
}
