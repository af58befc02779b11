/*
 * Builds the shifts an agent could work in a date range, returned as a Result that holds any
 * exception thrown along the way. The range is widened back to the business unit's first day of
 * week and split into week-start dates, which go through possibleShiftsCache. The block that fills
 * the cache fetches up to six weeks per API call and turns each week's pattern into dated shifts.
 */
package com.daldario.tempo.data.repositories

import java.time.DayOfWeek
import kotlin.math.ceil
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.daysUntil
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import unnamed.AgentPossibleWorkShiftsRequest
import unnamed.PossibleShift
import unnamed.ShiftSegment

suspend fun PossibleShiftsRepository.getPossibleShifts(
    dateRange: ClosedRange<LocalDate>,
): Result<List<PossibleShift>> = runCatching {
    // A failure here is rethrown and becomes the failed Result, so nothing is fetched without the
    // business unit's week start.
    val businessUnit = businessUnitRepository.commit().getOrThrow()
    val firstDayOfWeek = businessUnit.startDayOfWeek
    val startDate = dateRange.start
    val endDate = dateRange.endInclusive

    val currentDayOfWeek = startDate.dayOfWeek
    // Days back from the start to the week's first day; +7 keeps the sum positive before % 7, e.g.
    // Wednesday (2) in weeks starting Sunday (6) gives 3.
    val daysToSubtract =
        (currentDayOfWeek.ordinal - firstDayOfWeek.ordinal + 7) % 7
    val firstDayOfWeekDate = startDate.minus(DatePeriod(days = daysToSubtract))
    // E.g. a Wednesday-to-next-Tuesday range with Monday weeks starts on that Monday, giving 8 + 1
    // = 9 days and so 2 weeks.
    val daysBetweenDates = firstDayOfWeekDate.daysUntil(endDate) + 1
    // daysUntil excludes the end date, so one day is added, e.g. 6 days gives 1 week and 7 days give 2.
    val numberOfWeeks = ceil(daysBetweenDates.toDouble() / DayOfWeek.entries.size).toInt()
    // The block gets a collection of week starts and returns a map of week start to shifts. The
    // values are then flattened with nulls dropped, only the first shift for each start is kept,
    // and the rest are sorted by start.
    possibleShiftsCache.bulkGetOrUpdate(
        (0 until numberOfWeeks).map { i -> firstDayOfWeekDate.plus(i, DateTimeUnit.WEEK) },
    ) {
        // Working set of weeks still to fetch; each pass removes at least firstDate, so the loop
        // always ends.
        val distinctDates = it.toSet().toMutableSet()
        val result = mutableMapOf<LocalDate, List<PossibleShift>>()
        while (distinctDates.isNotEmpty()) {
            val firstDate = distinctDates.first()
            // One request covers the six weeks starting at firstDate.
            val firstDaysOfWeek = (0 until 6).map { i -> firstDate.plus(i, DateTimeUnit.WEEK) }
            firstDaysOfWeek.forEach { date -> distinctDates.remove(date) }
            // The week count is capped at six but is taken from the whole range, not from the
            // weeks still left.
            val response = api()
                .fetchTimeOffCount(AgentPossibleWorkShiftsRequest(min(numberOfWeeks, 6), firstDate))
            val intervalLength = response.schedulerIntervalLengthMinutes.toDuration(DurationUnit.MINUTES)
            val dailyShiftsById = response.weeklyPossibleWorkShifts.associateBy({ it.id }, { it.dailyPossibleShifts })
            response.pattern
                .map { id -> dailyShiftsById[id] }
                .mapIndexed { week, dailyShifts ->
                    val weekStartDate = response.weekStartDate.plus(week, DateTimeUnit.WEEK)
                    // A week whose id isn't in weeklyPossibleWorkShifts gets an empty list, and a
                    // shift the agent may not take is left out.
                    val items = dailyShifts?.filter { it.isAvailableToAgent == true }?.map { shift ->
                        // The day comes as its English name, such as "Monday".
                        val dayOfWeek = DayOfWeek.valueOf(shift.dayOfWeek!!.uppercase())
                        // A null or unknown day name above throws and fails the whole Result. The
                        // offset uses mod so it stays in 0..6, e.g. Tuesday (1) in a Sunday (6)
                        // week gives 2.
                        val shiftDate = weekStartDate.plus(
                            DatePeriod(days = (dayOfWeek.ordinal - weekStartDate.dayOfWeek.ordinal).mod(7)),
                        )
                        // Midnight of that date in the response's time zone, plus startMinutes or
                        // nothing when it is null; an unknown zone id throws.
                        val shiftStart = shiftDate
                            .atStartOfDayIn(TimeZone.of(response.timeZone))
                            .plus((shift.startMinutes ?: 0).toDuration(DurationUnit.MINUTES))

                        // Group consecutive equal interval values into index ranges.
                        val iterator = shift.intervalValues.orEmpty().iterator()
                        // E.g. [0, 2, 2, 0] gives (0, 0..0), (2, 1..2), (0, 3..3), and no values
                        // give no runs.
                        val runs = if (iterator.hasNext()) {
                            var value = iterator.next()
                            val grouped = ArrayList<Pair<Int, IntRange>>()
                            var runStart = 0
                            var runLength = 1
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                if (next == value) {
                                    runLength++
                                } else {
                                    grouped.add(value to (runStart until runStart + runLength))
                                    value = next
                                    runStart += runLength
                                    runLength = 1
                                }
                            }
                            // The loop only closes a run when the value changes, so the last run
                            // is added here.
                            grouped.add(value to (runStart until runStart + runLength))
                            grouped
                        } else {
                            emptyList()
                        }
                        // Each run becomes one segment, e.g. with 15-minute intervals the run 1..2
                        // starts 15 minutes after shiftStart and lasts 30 minutes.
                        val segments = runs.map { (value, range) ->
                            ShiftSegment(
                                shiftStart.plus(intervalLength * range.first),
                                intervalLength * (if (range.isEmpty()) 0 else range.last - range.first + 1),
                                value,
                            )
                        }

                        // The shift spans all its intervals; the paid part is the intervals with a
                        // value (0 marks an interval where the agent would not work).
                        val length = segments.fold(kotlin.time.Duration.ZERO) { sum, it -> sum + it.length }
                        val paid = segments.filter { it.value != 0 }.fold(kotlin.time.Duration.ZERO) { sum, it -> sum + it.length }
                        // E.g. [0, 2, 2, 0] at 15 minutes gives 60 minutes in all, of which 30 are
                        // paid.
                        PossibleShift(shiftStart, length.inWholeMinutes.toInt(), paid.inWholeMinutes.toInt())
                    } ?: emptyList()
                    weekStartDate to items
                }
                .toMap()
                .forEach { (date, items) ->
                    result[date] = items
                    // Every week the response covers is stored and dropped from the work set, even
                    // past the six weeks asked for.
                    distinctDates.remove(date)
                }
        }
        result
    }
        .values
        .filterNotNull()
        .flatten()
        .distinctBy { it.start }
        .sortedWith(ShiftStartComparator())
}
