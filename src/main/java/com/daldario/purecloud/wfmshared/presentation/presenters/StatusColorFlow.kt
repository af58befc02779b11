/*
 * Wraps a stream of time-off request detail models so that collectors receive the ColorDesc
 * derived from each model's status, one per model.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import com.daldario.purecloud.wfmshared.util.resources.ColorDesc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatusColorFlow(private val upstream: Flow<TimeOffRequestDetailsModel>): Flow<ColorDesc> {
    override suspend fun collect(collector: FlowCollector<ColorDesc>) {
        upstream.collect(StatusColorFlowCollector(collector))
    }
}
