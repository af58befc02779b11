/*
 * Takes each incoming time-off request details model and passes its loading flag downstream.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TimeOffRequestDetailsModel

internal class BaseTorEditPresenterMapDistinct20Collector(
    private val unsafeFlow: FlowCollector<Boolean>,
    private val parent: BaseTorEditPresenterMapDistinct20,
) : FlowCollector<TimeOffRequestDetailsModel> {
    /**
     * Emits exactly one value for each upstream model, in order, and suspends until the downstream
     * collector accepts it.
     */
    override suspend fun emit(timeOffRequestDetailsModel: TimeOffRequestDetailsModel) {
        unsafeFlow.emit(timeOffRequestDetailsModel.loading)
    }
}
