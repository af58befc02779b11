/*
 * A cold Flow that turns a flow of month-keyed shift maps into shift-info sequences for one day
 * model. Each collect call starts a new upstream collection and wraps the given collector in a
 * DayModelShiftsMapCollector bound to the view model and the model, so every map emitted upstream
 * reaches the caller as that model's selected shifts.
 */
package com.daldario.purecloud.wfmshared.presentation.features.schedule

import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.presentation.viewmodels.IScheduleViewModelV2
import com.soywiz.klock.YearMonth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DayModelShiftsFlow(
    private val upstream: Flow<Map<YearMonth, List<Shift>>>,
    private val viewModel: ScheduleViewModelV2,
    private val model: ScheduleViewModelV2.DayModel
) : Flow<Sequence<IScheduleViewModelV2.ShiftInfo>> {
    override suspend fun collect(collector: FlowCollector<Sequence<IScheduleViewModelV2.ShiftInfo>>) {
        upstream.collect(
            DayModelShiftsMapCollector(
                collector,
                viewModel,
                model
            )
        )
    }
}
