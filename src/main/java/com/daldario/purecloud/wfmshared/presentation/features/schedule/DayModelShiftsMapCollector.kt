/*
 * For each month-keyed shift map from upstream, asks the view model's selectedShifts for the
 * shifts that start inside the day model's range and emits that sequence downstream. The sequence
 * is lazy, so the filtering runs only when the receiver iterates it.
 */
package com.daldario.purecloud.wfmshared.presentation.features.schedule

import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.presentation.viewmodels.IScheduleViewModelV2
import com.soywiz.klock.YearMonth
import kotlinx.coroutines.flow.FlowCollector

class DayModelShiftsMapCollector(
    private val downstream: FlowCollector<Sequence<IScheduleViewModelV2.ShiftInfo>>,
    private val viewModel: ScheduleViewModelV2,
    private val model: ScheduleViewModelV2.DayModel
) : FlowCollector<Map<YearMonth, List<Shift>>> {
    override suspend fun emit(value: Map<YearMonth, List<Shift>>) {
        downstream.emit(viewModel.selectedShifts(
            model.range, value))
    }
}
