/*
 * Turns a stream of time-off request detail models into nullable image strings derived from each
 * model's sub-status, one per model.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubStatusImageFlow(private val upstream: Flow<TimeOffRequestDetailsModel>): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(SubStatusImageFlowCollector(collector))
    }
}
