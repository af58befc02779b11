/*
 * Adapts a stream of possible shift lists into day-view shift info for one day model, and forwards
 * each result to the wrapped collector.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.utilities.fromPackedDate
import korlibs.time.Date
import unnamed.DayViewPossibleShiftInfo
import unnamed.FlowCollector
import unnamed.PossibleShift
import unnamed.filterByRange
import unnamed.toDayViewPossibleShiftInfo

class DayModelShiftsCollector(
    private val collector: FlowCollector<List<DayViewPossibleShiftInfo>?>,
    private val model: ScheduleViewModelV2.DayModel,
    private val viewModel: ScheduleViewModelV2,
) : FlowCollector<List<PossibleShift>> {
    override suspend fun emit(value: List<PossibleShift>) {
        // Shifts are filtered to a range whose start and end are both the model's day, using the
        // view model's current local time, and then each is converted against the model's range.
        collector.emit(
            value
                .filterByRange(
                    Date(model.dayNumber)
                        .let { (it..it) }
                        .let { fromPackedDate(it.start.encoded)..fromPackedDate(it.endInclusive.encoded) },
                    viewModel.currentDate.localTime(),
                )
                .takeIf {
                    // An empty filtered list is emitted as null, not as an empty list.
                    it.isNotEmpty()
                }
                ?.map { shifts ->
                    shifts.toDayViewPossibleShiftInfo(
                        range = model.range,
                    )
                },
        )
    }
}
