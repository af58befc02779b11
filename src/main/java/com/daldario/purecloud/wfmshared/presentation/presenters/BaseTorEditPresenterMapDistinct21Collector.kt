/*
 * For each time-off request details model, emits whether its paid value is present.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TimeOffRequestDetailsModel

internal class BaseTorEditPresenterMapDistinct21Collector(
    private val unsafeFlow: FlowCollector<Boolean>,
    private val parent: BaseTorEditPresenterMapDistinct21,
) : FlowCollector<TimeOffRequestDetailsModel> {
    override suspend fun emit(timeOffRequestDetailsModel: TimeOffRequestDetailsModel) {
        // Only nullness matters here: any non-null paid value gives true, even a paid value of
        // false, and only null gives false.
        val hasPaid: Boolean = timeOffRequestDetailsModel.paid != null
        unsafeFlow.emit(hasPaid)
    }
}
