package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import korlibs.time.Date
import kotlinx.coroutines.flow.FlowCollector

internal class BaseTorDetailPresenterSpecialInlinedMapDistinct9Collector(private val downstream: FlowCollector<List<Date>>): FlowCollector<TimeOffRequestDetailsModel> {
  override suspend fun emit(value: TimeOffRequestDetailsModel) {
    // Keeps the order and size of value.dateTimesList. An empty dates list emits an empty list rather than
    // nothing.
    return downstream.emit(value.dateTimesList.map { it.date })
  }
}
