/*
 * Turns the agent schedule search response into a ScheduleBundle. Each published week becomes a
 * UTC date range, and each shift and full-day time-off marker becomes a Shift; the shifts are then
 * grouped by start month and keyed by id. Activity codes, looked up by id, supply names,
 * categories and pay flags, and the response's own fields are used when a code is missing.
 * Time-off shifts take their week start from the published range that contains them, so schedules
 * must be built before shifts. Date strings are parsed with kotlinx.datetime and returned as
 * korlibs values.
 */
package com.daldario.tempo.data.adapters

import com.daldario.cloud.models.BuAgentScheduleActivity
import com.daldario.cloud.models.BuAgentScheduleShift
import com.daldario.cloud.models.BuCurrentAgentScheduleSearchResponse
import com.daldario.cloud.models.BuFullDayTimeOffMarker
import com.daldario.tempo.domain.entities.Activity2
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.Shift
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.TimeSpan
import korlibs.time.YearMonth
import kotlinx.datetime.Instant
import unnamed.PublishedSchedule
import unnamed.ScheduleBundle
import unnamed.ScheduleId

/**
 * Milliseconds in a day, kept as a Double because TimeSpan takes it directly.
 */
private const val DAY_MILLIS = 86_400_000.0

/**
 * The agent's schedule response as published schedules and shifts grouped by the month they start
 * in. Activities take their name, category and pay rules from the activity code they name; a code
 * the map lacks keeps the activity's own description. Full-day time off becomes a shift of its own.
 */
internal fun BuCurrentAgentScheduleSearchResponse.toScheduleBundle(
    activityCodes: Map<ActivityCode.ActivityCodeId, ActivityCode>,
    months: List<YearMonth>,
): ScheduleBundle {
    val schedules = publishedSchedules.map {
        val start = parseDate(it.weekDate).dateTimeDayStart
        // The range ends weekCount weeks after the week date's midnight, and its end is excluded
        // as the lookup below treats it. For example, weekCount 2 from 2024-05-06 ends at
        // 2024-05-20T00:00.
        PublishedSchedule(ScheduleId(it.id), DateTimeRange(start, start + TimeSpan(DAY_MILLIS * 7 * it.weekCount)))
    }
    val shifts = agentSchedules.flatMap { agent ->
        agent.shifts.map { it.toShift(activityCodes) } +
            agent.fullDayTimeOffMarkers.map { it.toShift(activityCodes, schedules) }
    }
    // The key is year*12+month, so May 2024 gives 24293, and each month has a distinct key. If
    // months repeats a month, the last entry wins.
    val monthKeys = months.associateBy { it.yearInt * 12 + it.month1 }
    // The month is read from the UTC start, so a shift at 2024-05-31T23:30Z lands in May. Shifts
    // outside months are dropped, and within a month a repeated id keeps the last shift.
    val shiftsByMonth = shifts
        .groupBy { monthKeys[it.start.yearInt * 12 + it.start.month1] }
        .filterKeys { it != null }
        .map { (month, monthShifts) -> month!! to monthShifts.associateBy { it.id } }
        .toMap()
    return ScheduleBundle(schedules = schedules, shiftsByMonth = shiftsByMonth)
}

/**
 * Paid minutes add up the activities' payable minutes, with a null counting as 0.
 */
private fun BuAgentScheduleShift.toShift(activityCodes: Map<ActivityCode.ActivityCodeId, ActivityCode>): Shift {
    val activities = activities.map { it.toActivity(activityCodes) }
    return Shift(
        id = Shift.Id(id),
        scheduleId = ScheduleId(schedule.id),
        scheduleType = Shift.ScheduleType.SHIFT,
        start = parseInstant(startDate),
        lengthMinutes = lengthMinutes,
        paidMinutes = activities.sumOf { it.payableMinutes ?: 0 },
        weekStart = parseDate(schedule.weekDate),
        activities = activities,
    )
}

private fun BuAgentScheduleActivity.toActivity(activityCodes: Map<ActivityCode.ActivityCodeId, ActivityCode>): Activity2 {
    val code = activityCodes[ActivityCode.ActivityCodeId(activityCodeId)]
    // The last argument follows the activity's own paid flag even when a code is found. An unknown
    // code gives UNSCHEDULED, the description as the name, and false for the work-time and default
    // flags.
    return Activity2(
        code?.name ?: description,
        code?.category ?: ActivityCode.Category.UNSCHEDULED,
        Shift.ScheduleType.SHIFT,
        parseInstant(startDate).unixMillis,
        lengthMinutes,
        description,
        code?.countsAsPaidTime ?: paid,
        code?.countsAsWorkTime ?: false,
        code?.defaultCode ?: false,
        if (paid) lengthMinutes else 0,
    )
}

private fun BuFullDayTimeOffMarker.toShift(
    activityCodes: Map<ActivityCode.ActivityCodeId, ActivityCode>,
    schedules: List<PublishedSchedule>,
): Shift {
    val date = parseDate(businessUnitDate)
    // The day starts at midnight UTC. For example, a day off on 2024-05-15 inside a two-week
    // schedule from 2024-05-06 is 9 days in; 9/7 truncates to 1, so its week starts 2024-05-13.
    val start = date.dateTimeDayStart
    val code = activityCodes[ActivityCode.ActivityCodeId(activityCodeId)]
    // The week of a day off is the published schedule week it falls in, or the day itself.
    val weekStart = schedules.firstOrNull { start >= it.range.from && start < it.range.to }
        ?.let { schedule ->
            val weeks = ((start - schedule.range.from).milliseconds / (DAY_MILLIS * 7)).toInt()
            (schedule.range.from + TimeSpan(DAY_MILLIS * 7 * weeks)).date
        } ?: date
    // The id is the request id plus the date, or the date plus the code id when there is no
    // request. Two request-less markers with the same date and code share an id, and the month map
    // keeps the later one. No schedule id is set.
    return Shift(
        id = Shift.Id(timeOffRequestId?.let { "$it:$businessUnitDate" } ?: "$businessUnitDate:$activityCodeId"),
        scheduleId = null,
        scheduleType = Shift.ScheduleType.FULL_DAY_TIME_OFF,
        start = start,
        lengthMinutes = lengthMinutes,
        paidMinutes = if (paid) lengthMinutes else 0,
        weekStart = weekStart,
        activities = listOf(
            Activity2(
                code?.name ?: description,
                code?.category ?: ActivityCode.Category.TIME_OFF,
                Shift.ScheduleType.FULL_DAY_TIME_OFF,
                start.unixMillis,
                lengthMinutes,
                description,
                code?.countsAsPaidTime ?: paid,
                code?.countsAsWorkTime ?: false,
                code?.defaultCode ?: false,
                if (paid) lengthMinutes else 0,
            ),
        ),
    )
}

// An ISO instant such as 2024-05-06T08:00:00Z.
private fun parseInstant(value: String): DateTime = DateTime.fromUnixMillis(Instant.parse(value).toEpochMilliseconds())

// A calendar date such as 2024-05-06.
private fun parseDate(value: String): Date {
    // Throws on text that is not a yyyy-MM-dd date; the 1-based month carries straight into the
    // korlibs Date.
    val date = kotlinx.datetime.LocalDate.parse(value)
    return Date(date.year, date.monthNumber, date.dayOfMonth)
}
