/*
 * Adapts a stream of time-off request detail models into a stream of their bottom-bar display
 * flags, one flag per model.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DisplayBottomBarFlow(private val upstream: Flow<TimeOffRequestDetailsModel>): Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(DisplayBottomBarFlowCollector(collector))
    }
}
