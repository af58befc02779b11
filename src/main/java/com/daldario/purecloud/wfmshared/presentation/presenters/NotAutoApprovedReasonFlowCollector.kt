package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestDetailsModel
import dev.icerock.moko.resources.desc.ResourceStringDesc
import kotlinx.coroutines.flow.FlowCollector

class NotAutoApprovedReasonFlowCollector(
    private val downstream: FlowCollector<ResourceStringDesc?>) :
    FlowCollector<TimeOffRequestDetailsModel> {

    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        // Null is forwarded as is; with no default here, downstream must handle a missing reason
        // itself.
        downstream.emit(value.notAutoApprovedReasonDesc)
    }
}
