package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.FlowCollector

class BaseTorEditPresenterSpecialMapDistinct5Collector(val downstream: FlowCollector<Boolean>, val outer: BaseTorEditPresenterSpecialMapDistinct5) : FlowCollector<TimeOffRequestDetailsModel> {
    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        // True for a partial-day request. For example, checkedFlag (full-day request) false gives true, and
        // every model produces one emission.
        downstream.emit(!value.checkedFlag)
    }
}
