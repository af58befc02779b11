/*
 * Emits each incoming model's start day to the downstream collector and never passes null on.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import java.time.DayOfWeek
import kotlinx.coroutines.flow.FlowCollector

class StartDayOfWeekFlowCollector(
    private val downstream: FlowCollector<DayOfWeek>) :
    FlowCollector<TimeOffRequestDetailsModel> {

    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        // A missing start day falls back to SUNDAY, so a model with null startDayOfWeek yields
        // DayOfWeek.SUNDAY.
        downstream.emit(value.startDayOfWeek ?: DayOfWeek.SUNDAY)
    }
}
