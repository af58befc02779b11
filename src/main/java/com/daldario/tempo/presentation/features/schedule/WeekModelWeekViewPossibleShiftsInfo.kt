/*
 * Builds the week view's possible-shift entries for one week, or null when no possible shift falls
 * inside it. Activities are first narrowed to the week's local dates in the view model's current
 * time zone. Each remaining event becomes an entry with its formatted start and end, its labels
 * and a bar of graph items built from its segments. Segment percentages are rounded up to
 * multiples of 20 and neighbouring equal runs are merged, so each graph item is a stretch of
 * constant intensity. Days on which no event starts get empty entries, and the combined list is
 * sorted by start instant.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.presentation.entities.PossibleShiftTimeStatus
import com.daldario.tempo.utilities.toLocalDate
import korlibs.time.days
import korlibs.time.plus
import kotlin.math.ceil
import unnamed.ActivityInfo
import unnamed.ColorRgba
import unnamed.DateRange
import unnamed.LocalTimeRangeEvent
import unnamed.PossibleShiftGraphInfoItem
import unnamed.StringResourceHolder
import unnamed.TimeText
import unnamed.WeekViewPossibleShiftsInfo
import unnamed.atStartOfDayIn
import unnamed.endLabel
import unnamed.filterByRange
import unnamed.formatDate
import unnamed.localDateTime
import unnamed.plusDays
import unnamed.possibleShiftBaseColor
import unnamed.startLabel
import unnamed.timeStatus
import unnamed.toLocalDateTime

private fun weekViewPossibleShiftsInfo(
    list: List<ActivityInfo>,
    weekRange: DateRange,
    viewModel: ScheduleViewModelV2,
): List<WeekViewPossibleShiftsInfo>? {
    val filtered: List<LocalTimeRangeEvent> = list.filterByRange(
        weekRange.start.toLocalDate()..weekRange.endInclusive.toLocalDate(),
        viewModel.currentDate.timeZone(),
    )
    if (filtered.isEmpty()) return null

    val weekDays = weekRange.start.toLocalDate()..weekRange.endInclusive.toLocalDate()
    // The week ends exclusively at the start of the day after its last day.
    val dateRange = weekRange.start..<(weekRange.endInclusive + 1.days)
    // Half-open instant interval from midnight of the week's first day to midnight after its last
    // day, in the current time zone; its bounds set the entry's before-week and after-week flags
    // and feed each segment's status.
    val instantRange = dateRange.start.toLocalDate().atStartOfDayIn(viewModel.currentDate.timeZone())..<
        dateRange.endExclusive.toLocalDate().atStartOfDayIn(viewModel.currentDate.timeZone())
    val timeZone = viewModel.currentDate.timeZone()

    return if (filtered.isNotEmpty()) {
        val shiftsInfo = filtered.map { event ->
            val segments = event.segments
            val startDate = formatDate(
                segments.first().start.localDateTime().date,
                StringResourceHolder.possibleShiftStartDateFormat,
            )
            val startTime = TimeText(segments.first().start.localDateTime().time)
            // The end date is only shown when the shift ends on another day than it starts.
            val endDate = if (segments.first().start.localDateTime().date ==
                segments.last().let { it.start + it.duration }.localDateTime().date
            ) {
                null
            } else {
                formatDate(
                    segments.last().let { it.start + it.duration }.localDateTime().date,
                    StringResourceHolder.possibleShiftEndDateFormat,
                )
            }
            // The shift's end comes from the last segment's start plus its duration, not from the
            // event's own end.
            val endTime = TimeText(segments.last().let { it.start + it.duration }.localDateTime().time)
            val startLabel = event.startLabel()
            val endLabel = event.endLabel()

            // Percentages are rounded up to steps of 20.
            val roundedSegments = segments.map { segment ->
                val step = 20f
                // Example: 41 becomes ceil(2.05) * 20 = 60, while 0, 20 and 100 stay unchanged.
                segment.copy(percentage = (ceil(segment.percentage / step) * step).toInt())
            }

            // Neighbouring segments with the same percentage are merged into one.
            val mergedSegments = buildList {
                // Walks the rounded segments once, keeping the first segment of each run and
                // summing the run's durations. For example, 20% 1h, 20% 2h, 60% 1h yields 20% 3h
                // then 60% 1h, and no segments yields an empty list.
                val iterator = roundedSegments.iterator()
                if (iterator.hasNext()) {
                    var current = iterator.next()
                    var mergedDuration = current.duration
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.percentage == current.percentage) {
                            mergedDuration += next.duration
                        } else {
                            add(current.copy(duration = mergedDuration))
                            mergedDuration = next.duration
                            current = next
                        }
                    }
                    add(current.copy(duration = mergedDuration))
                }
            }

            // Each item's width is its truncated share of the whole event length, so 3h of a 4h
            // event gives 75; the index is the item's position in the merged list.
            val graphItems = mergedSegments.mapIndexed { index, segment ->
                val shareOfShift = (segment.duration / (event.end - event.start) * 100).toInt()
                // Intensity is shown through transparency alone: a segment at 60 gets 60 percent
                // of the base color's alpha, while red, green and blue stay fixed.
                val alpha = possibleShiftBaseColor.alpha * segment.percentage / 100
                val color = ColorRgba(
                    possibleShiftBaseColor.red,
                    possibleShiftBaseColor.green,
                    possibleShiftBaseColor.blue,
                    alpha,
                )
                val status: PossibleShiftTimeStatus =
                    timeStatus(instantRange, segment.start..<(segment.start + segment.duration))
                PossibleShiftGraphInfoItem(shareOfShift, color, index, status)
            }

            // The last two flags mark shifts that start before midnight of the week's first day or
            // end after the midnight that follows its last day.
            WeekViewPossibleShiftsInfo(
                event.start,
                startDate,
                startTime,
                endDate,
                endTime,
                startLabel,
                endLabel,
                graphItems,
                (event.start < instantRange.start),
                (event.end > instantRange.endExclusive),
            )
        }

        // Days of the week without any possible shift get their own entry.
        val emptyDays = generateSequence(weekDays.start) { day ->
            day.plusDays(1).takeIf { it in weekDays }
        }
            .filter { day -> filtered.none { it.start.toLocalDateTime(timeZone).date == day } }
            .map { day -> WeekViewPossibleShiftsInfo.emptyDay(day.atStartOfDayIn(timeZone)) }

        (shiftsInfo + emptyDays).sortedWith(compareBy { it.start })
    } else {
        emptyList()
    }
}
