/*
 * Each sequence of shift infos is turned, shift by shift, through ShiftActivitiesInRange for this
 * day model, and the resulting flat list replaces the model's activitiesFlow value.
 */
package com.daldario.purecloud.wfmshared.presentation.features.schedule

import com.daldario.purecloud.wfmshared.presentation.viewmodels.IScheduleViewModelV2
import kotlinx.coroutines.flow.FlowCollector

class DayModelShiftsCollector(private val model: ScheduleViewModelV2.DayModel) :
    FlowCollector<Sequence<IScheduleViewModelV2.ShiftInfo>> {
    override suspend fun emit(value: Sequence<IScheduleViewModelV2.ShiftInfo>) {
        model.activitiesFlow.value = value.flatMap(ShiftActivitiesInRange(model)).toList()
    }
}
