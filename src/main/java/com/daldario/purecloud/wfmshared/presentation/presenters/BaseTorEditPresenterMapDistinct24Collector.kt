/*
 * Passes each time-off request details model's notesEditable flag downstream.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TimeOffRequestDetailsModel

internal class BaseTorEditPresenterMapDistinct24Collector(
    private val unsafeFlow: FlowCollector<Boolean>,
    private val parent: BaseTorEditPresenterMapDistinct24,
) : FlowCollector<TimeOffRequestDetailsModel> {
    override suspend fun emit(timeOffRequestDetailsModel: TimeOffRequestDetailsModel) {
        // Emits one value for every upstream model, so repeated equal flags are forwarded each
        // time.
        unsafeFlow.emit(timeOffRequestDetailsModel.notesEditable)
    }
}
