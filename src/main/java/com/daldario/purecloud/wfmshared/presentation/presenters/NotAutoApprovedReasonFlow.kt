package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestDetailsModel
import dev.icerock.moko.resources.desc.ResourceStringDesc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotAutoApprovedReasonFlow(private val upstream: Flow<TimeOffRequestDetailsModel>): Flow<ResourceStringDesc?> {
    override suspend fun collect(collector: FlowCollector<ResourceStringDesc?>) {
        // Every upstream model yields one emission, including repeated or null reasons; nothing is
        // deduplicated here.
        upstream.collect(NotAutoApprovedReasonFlowCollector(collector))
    }
}
