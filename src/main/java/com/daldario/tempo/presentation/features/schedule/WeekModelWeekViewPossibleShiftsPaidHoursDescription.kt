/*
 * Builds the description variant of one week's estimated paid time from the possible shifts on the
 * week's local dates in the view model's time zone. The lower and upper bounds of each event's
 * paid range are summed. Equal totals pick the single-value description, differing totals the
 * range description, and null comes back when the week has no events.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.utilities.toLocalDate
import kotlin.time.Duration
import unnamed.ActivityInfo
import unnamed.DateRange
import unnamed.StringResourceHolder
import unnamed.TextArgs
import unnamed.filterByRange
import unnamed.formatDuration

private fun weekViewPossibleShiftsPaidHoursDescription(
    possibleShiftEvents: List<ActivityInfo>,
    weekRange: DateRange,
    viewModel: ScheduleViewModelV2,
): TextArgs? {
    val filteredByWeekRange = possibleShiftEvents.filterByRange(
        weekRange.start.toLocalDate()..weekRange.endInclusive.toLocalDate(),
        viewModel.currentDate.timeZone(),
    )
    if (filteredByWeekRange.isEmpty()) return null
    // Sums the lower and upper bounds of the paid time of all events.
    var paidHoursRange = Duration.ZERO..Duration.ZERO
    filteredByWeekRange.forEach { filteredEvent ->
        paidHoursRange = (paidHoursRange.start + filteredEvent.range.start)..
            (paidHoursRange.endInclusive + filteredEvent.range.endInclusive)
    }
    val start = paidHoursRange.start
    val end = paidHoursRange.endInclusive
    // Example: two events each paid exactly 4h sum to 8h..8h, so only one formatted duration is
    // passed.
    return if (start == end) {
        TextArgs(
            resource = StringResourceHolder.estimatedPaidTimeDescription,
            formatDuration(start),
        )
    } else {
        TextArgs(
            resource = StringResourceHolder.estimatedPaidTimeRangeDescription,
            formatDuration(start),
            formatDuration(end),
        )
    }
}
