/*
 * Turns a stream of time-off request detail models into nullable TitleProvider values, one per
 * model, by routing each collection through NotAutoApprovedReasonFlowCollector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import unnamed.TitleProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotAutoApprovedReasonFlow(private val upstream: Flow<TimeOffRequestDetailsModel>): Flow<TitleProvider?> {
    override suspend fun collect(collector: FlowCollector<TitleProvider?>) {
        upstream.collect(NotAutoApprovedReasonFlowCollector(collector))
    }
}
