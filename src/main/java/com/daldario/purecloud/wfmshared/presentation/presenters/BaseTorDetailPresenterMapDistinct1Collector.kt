/*
 * Does the per-item step for BaseTorDetailPresenterMapDistinct1. It converts each model's status
 * into a MappedStringDesc and emits it to `$downstream`, one output per incoming model.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import com.daldario.purecloud.wfmshared.presentation.resources.getText
import com.daldario.purecloud.wfmshared.util.MappedStringDesc
import com.daldario.purecloud.wfmshared.util.map
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorDetailPresenterMapDistinct1Collector(val `$downstream`: FlowCollector<MappedStringDesc>, val `this$0`: BaseTorDetailPresenterMapDistinct1) : FlowCollector<TimeOffRequestDetailsModel> {
    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        // The result of getText on the status goes through map with the
        // `BaseTorDetailPresenter$statusText$1$1` INSTANCE singleton. The same instance is shared
        // by every item.
        val statusText = value.status.getText().map(`BaseTorDetailPresenter$statusText$1$1`.INSTANCE)
        `$downstream`.emit(statusText)
    }
}
