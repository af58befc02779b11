/*
 * Passes each model's paid description downstream as it is, including null.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import dev.icerock.moko.resources.desc.ResourceStringDesc
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TimeOffRequestDetailsModel

internal class BaseTorEditPresenterMapDistinct22Collector(
    private val unsafeFlow: FlowCollector<ResourceStringDesc?>,
    private val parent: BaseTorEditPresenterMapDistinct22,
) : FlowCollector<TimeOffRequestDetailsModel> {
    override suspend fun emit(timeOffRequestDetailsModel: TimeOffRequestDetailsModel) {
        // A null description is emitted rather than skipped, so three upstream models give three
        // emissions even when every description is null.
        val paidDescription: ResourceStringDesc? = timeOffRequestDetailsModel.paidDescription
        unsafeFlow.emit(paidDescription)
    }
}
