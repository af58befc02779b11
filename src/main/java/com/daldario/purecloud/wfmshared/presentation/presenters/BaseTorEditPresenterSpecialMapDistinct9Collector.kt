package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import korlibs.time.Date
import kotlinx.coroutines.flow.FlowCollector

class BaseTorEditPresenterSpecialMapDistinct9Collector(val downstream: FlowCollector<List<Date>>, val outer: BaseTorEditPresenterSpecialMapDistinct9) : FlowCollector<TimeOffRequestDetailsModel> {
    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        // Keeps the order and size of value.dateTimesList. An empty dates list emits an empty list rather
        // than being skipped.
        downstream.emit(
                value.dateTimesList.map { d -> d.date }
        )
    }
}
