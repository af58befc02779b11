package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import com.soywiz.klock.Date
import kotlinx.coroutines.flow.FlowCollector

class BaseTorEditPresenterSpecialMapDistinct9Collector(val downstream: FlowCollector<List<Date>>, val outer: BaseTorEditPresenterSpecialMapDistinct9) : FlowCollector<TimeOffRequestDetailsModel> {
    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        // Keeps the order and size of value.dates. An empty dates list emits an empty list rather
        // than being skipped.
        downstream.emit(
                value.dates.map { d -> d.date }
        )
    }
}
