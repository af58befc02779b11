/*
 * Extends klock dates, times, spans and ranges with helpers for day and week boundaries,
 * local-time conversion, progress percentages, day iteration and rounding. Day counts and week
 * starts first move to day starts through openRange or startOfDay, so the arithmetic works on
 * whole days. Week helpers take the first weekday as a parameter and compare zero-based indexes.
 */
package com.daldario.purecloud.wfmshared.util

import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeRange
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.DayOfWeek
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.YearMonth
import com.soywiz.klock.days
import com.soywiz.klock.milliseconds
import com.soywiz.klock.plus

import kotlin.math.round

val ClosedRange<TimeSpan>.inMinutes: ClosedFloatingPointRange<Double>
    get() = start.minutes..endInclusive.minutes

internal val ClosedRange<Date>.openRange get() = DateTimeRange(start.dateTimeDayStart, endInclusive.dateTimeDayStart)

/**
 * Uses minutes elapsed since this time on the local clock; e.g. 30 of 60 minutes gives 50, and
 * results outside 0..99 become -1.
 */
fun DateTime.getPercentage(lengthInMinutes: Int) =
    (((DateTime.nowLocal().local - this).minutes / lengthInMinutes) * 100).toInt()
        .takeIf { it in 0..99 }
        ?: -1

/**
 * Copies the local calendar fields into a DateTime at midnight, with no offset.
 */
internal val DateTimeTz.startOfDay: DateTime
    get() = DateTime(local.yearInt, local.month1, local.dayOfMonth, 0,0,0,0)

val Date.Companion.today: Date
    get() = DateTime.nowLocal().date

operator fun DateTime.plus(range: ClosedRange<TimeSpan>): ClosedRange<DateTime> =
    (this + range.start)..(this + range.endInclusive)

operator fun Date.plus(range: ClosedRange<TimeSpan>): ClosedRange<Date> =
    (this + range.start)..(this + range.endInclusive)

internal fun Date.previousDayOfWeek(dayOfWeek: DayOfWeek): Date =
    this + ((dayOfWeek.index0 - 7 - dateTimeDayStart.dayOfWeekInt) % 7).days

internal fun DateTimeTz.startOfWeek(startDayOfWeek: DayOfWeek): DateTime {
    val daysToStartOfWeek = (startOfDay.local.dayOfWeekInt - startDayOfWeek.index0)
        .let {
            // Wraps to 0..6; e.g. Sunday with Monday weeks gives -1 + 7 = 6.
            if (it < 0) it + 7 else it
        }

    return startOfDay - daysToStartOfWeek.days
}

internal fun DateTimeRange.toLocal(): DateTimeRange {
    return DateTimeRange(from.toLocal(), to.toLocal())
}

internal fun DateTime.toLocal(): DateTime {
    return local.local
}

// Number of calendar weeks the range touches, with weeks beginning on startDayOfWeek.
internal fun ClosedRange<Date>.weeks(startDayOfWeek: DayOfWeek) : Int {
    val daysFromPreviousSunday = (start.dayOfWeek.index0 + 7 - startDayOfWeek.index0) % 7
    val previousStartOfWeek = 7 - daysFromPreviousSunday

    val daysToNextEndOfWeek = (endInclusive.dayOfWeek.index0 + 7 - startDayOfWeek.index0) % 7
    val nextEndOfWeek = daysToNextEndOfWeek + 1

    // Takes off the partial first and last weeks, counts whole weeks between, then adds those two
    // back. Truncating division keeps single-week ranges at 1. E.g. Wednesday to next Tuesday with
    // Sunday weeks gives (7 - 4 - 3) / 7 + 2 = 2.
    return (openRange.duration.days.toInt() + 1 - previousStartOfWeek - nextEndOfWeek) / 7 + 2
}

fun DateTimeTz.withTime(hour: Int = 0, minute: Int = 0, second: Int = 0, milliseconds: Int = 0): DateTimeTz {
    // Keeps the local calendar day, sets the clock time, and reads those fields as local time.
    return DateTime(local.yearInt, local.month1, local.dayOfMonth, hour, minute, second, milliseconds).localUnadjusted
}

fun ClosedRange<Date>.asSequence(): Sequence<Date> = generateSequence(start) {
    val nextDay = it + 1.days
    // Steps one day at a time until past the end; the start is yielded before any check.
    if (nextDay in this) nextDay else null
}

val ClosedRange<Date>.days : Int
    get() = openRange.duration.days.toInt()

inline val YearMonth.start get() = Date(yearInt, month1, 1)
inline val YearMonth.end get() = Date(yearInt, month1, month.days(yearInt))

inline val Date.yearMonth get() = YearMonth(year, month1)

val DateTimeTz.date get() = local.date

/**
 * Uses kotlin.math.round, which sends halves to the even multiple; e.g. 37 minutes on a 15-minute
 * base gives round(2.47) = 2, so 30 minutes.
 */
fun TimeSpan.roundToMultipleOf(base: TimeSpan): TimeSpan = base * round(this / base)

fun DateTime.roundToMultipleOf(base: TimeSpan): DateTime =
    DateTime(unixMillis.milliseconds.roundToMultipleOf(base).milliseconds)
