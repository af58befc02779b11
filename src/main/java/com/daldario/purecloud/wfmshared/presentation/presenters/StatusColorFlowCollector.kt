/*
 * Converts each incoming model's status to a ColorDesc through the imported color extension and
 * passes it downstream.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import com.daldario.purecloud.wfmshared.presentation.resources.color
import com.daldario.purecloud.wfmshared.util.resources.ColorDesc
import kotlinx.coroutines.flow.FlowCollector

class StatusColorFlowCollector(
    private val downstream: FlowCollector<ColorDesc>) :
    FlowCollector<TimeOffRequestDetailsModel> {

    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        // The status-to-color mapping sits in that color extension, so changing it changes what
        // this collector emits.
        downstream.emit(value.status.color)
    }
}
