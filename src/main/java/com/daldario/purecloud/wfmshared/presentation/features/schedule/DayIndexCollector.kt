/*
 * Turns each date from upstream into the view model's day index via getDayIndex and passes that
 * index to the downstream collector.
 */
package com.daldario.purecloud.wfmshared.presentation.features.schedule

import com.soywiz.klock.Date
import kotlinx.coroutines.flow.FlowCollector

class DayIndexCollector(
    private val downstream: FlowCollector<Int>,
    private val viewModel: ScheduleViewModelV2
) : FlowCollector<Date> {
    override suspend fun emit(value: Date) {
        downstream.emit(viewModel.getDayIndex(value))
    }
}
