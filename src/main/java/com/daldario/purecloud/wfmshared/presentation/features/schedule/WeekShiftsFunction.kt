/*
 * Lists the shifts starting within the range, or an empty list when the week model's date lies
 * outside it; a null map counts as empty.
 */
package com.daldario.purecloud.wfmshared.presentation.features.schedule

import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.soywiz.klock.Date
import com.soywiz.klock.YearMonth

private fun ScheduleViewModelV2.weekShifts(
    dayModel: ScheduleViewModelV2.WeekModel,
    range: ClosedRange<Date>,
    shiftMap: Map<YearMonth, List<Shift>>?
) = if (dayModel.date !in range) {
    emptyList()
} else {
    selectedShifts(getRange(range), shiftMap ?: emptyMap()).toList()
}
