package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import com.soywiz.klock.Date
import kotlinx.coroutines.flow.FlowCollector

internal class BaseTorDetailPresenterSpecialInlinedMapDistinct9Collector(private val downstream: FlowCollector<List<Date>>): FlowCollector<TimeOffRequestDetailsModel> {
  override suspend fun emit(value: TimeOffRequestDetailsModel) {
    // Keeps the order and size of value.dates. An empty dates list emits an empty list rather than
    // nothing.
    return downstream.emit(value.dates.map { it.date })
  }
}
