package com.daldario.tempo.presentation.features.schedule

import korlibs.time.Date
import korlibs.time.TimeSpan
import unnamed.ActivityInfo
import unnamed.DateRange
import unnamed.ShiftInfoEvent

private fun totalPaidMinutes(
    list: List<ShiftInfoEvent>,
    dateRange: DateRange,
    model: ScheduleViewModelV2.WeekModel,
): TimeSpan {
    val datesInRange = list.map {
        // Keeps the events whose own date lies in the range.
        it.takeIf { dateRange.contains(it.date) }
    }.filterNotNull()
    val activitiesThatFallOnCurrentDate = datesInRange.map { it.activities }.flatten()
    // Every activity must be a RegularActivityInfo, or the cast throws.
    val map = activitiesThatFallOnCurrentDate.map { it as ActivityInfo.RegularActivityInfo }
    val filter = map.filter { it.isPaid }
    // Falls back to the activity's own length in whole minutes when no payable minutes are set.
    val totalPaidMinutes = filter.sumOf {
        // A 125,000 ms activity without payable minutes counts as 2 minutes, since the division
        // truncates.
        it.payableMinutes?.toDouble()
            ?: (it.timeRange.durationMillis / 60000).toDouble()
    }
    return TimeSpan.fromMinutes(totalPaidMinutes)
}
