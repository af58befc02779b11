/*
 * Collecting this flow yields shift info for one day model. Each collection subscribes to the
 * source with a fresh DayModelShiftsCollector, which filters and converts every shift list the
 * source emits.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.util.coroutines.WStateFlow
import unnamed.DayViewPossibleShiftInfo
import unnamed.FlowCollector
import unnamed.Flow2

class DayModelShiftsFlow(
    private val source: WStateFlow,
    private val model: ScheduleViewModelV2.DayModel,
    private val viewModel: ScheduleViewModelV2,
) : Flow2<List<DayViewPossibleShiftInfo>?> {
    override suspend fun collect(collector: FlowCollector<List<DayViewPossibleShiftInfo>?>) {
        source.collect(
            collector = DayModelShiftsCollector(
                collector = collector,
                model = model,
                viewModel = viewModel,
            ),
        )
    }
}
