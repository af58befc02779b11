package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestDetailsModel
import com.soywiz.klock.DayOfWeek
import kotlinx.coroutines.flow.FlowCollector

class StartDayOfWeekFlowCollector(
    private val downstream: FlowCollector<DayOfWeek>) :
    FlowCollector<TimeOffRequestDetailsModel> {

    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        // A null start day falls back to Sunday, so downstream never receives null.
        downstream.emit(value.startDayOfWeek ?: DayOfWeek.Sunday)
    }
}
