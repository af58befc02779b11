@file:JvmName("KlockExtensionsKt")

package com.daldario.tempo.utilities

import java.time.DayOfWeek
import java.time.Instant
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.DateTimeTz
import korlibs.time.Month
import korlibs.time.TimeSpan
import korlibs.time.Year
import korlibs.time.YearMonth
import korlibs.time.days
import korlibs.time.minutes
import korlibs.time.months
import korlibs.time.plus
import korlibs.time.wrapped.WDate
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime as ZonedDate
import kotlinx.datetime.TimeZone as TimeZoneInfo
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toLocalDateTime

val yearMonthComparator: Comparator<YearMonth> = compareBy(YearMonth::year, YearMonth::month)

fun korlibs.time.DayOfWeek.toJavaDayOfWeek(): java.time.DayOfWeek =
    java.time.DayOfWeek.of(((index0 - 1).mod(7)) + 1)

fun ClosedRange<Date>.dateSequence(): Sequence<Date> =
    generateSequence(start) { day -> (day + 1.days).takeIf { it <= endInclusive } }

fun ClosedRange<Date>.daysCount(): Int =
    (toDateTimeRange().duration.milliseconds / 86_400_000).toInt()

fun ClosedRange<Date>.toDateTimeRange(): DateTimeRange =
    DateTimeRange(start.dateTimeDayStart, endInclusive.dateTimeDayStart)

// Turns a packed year-month into a packed date on the first day of that month.
fun reorderPackedBits(yearMonth: Int): Int =
    ((yearMonth and 15) shl 8) or ((yearMonth ushr 4) shl 16) or 1

// Midnight of the local calendar date of [tz], read as UTC milliseconds.
fun toUnixMillis(tz: DateTimeTz): Double {
    val year = tz.local.yearInt
    val month = tz.local.month1
    val day = tz.local.dayOfMonth
    return DateTime.createClamped(year, month, day).unixMillisDouble
}

/**
 * Uses the year << 16 | month << 8 | day layout written by toPackedDateInt.
 */
fun fromPackedDate(date: Int): LocalDate =
    LocalDate(date shr 16, (date shr 8) and 255, date and 255)

/** The calendar date of this klock date. */
fun Date.fromPackedDate(): LocalDate = fromPackedDate(encoded)

// Packs the year and month of the date into a year-month value.
fun WDate.toPackedDate(): Int {
    val month = value.month1
    // The month takes the low 4 bits, which hold 1..12, and the year sits above them.
    val yearShifted = (value.encoded shr 16) shl 4
    return (month and 15) or yearShifted
}

// Packs the year and month of the date into a year-month value.
fun normalizePackedDate(date: Int): Int {
    val month = (date shr 8) and 255
    val yearShifted = (date shr 16) shl 4
    return (month and 15) or yearShifted
}

// Shifts the date back to the closest [dayOfWeek] on or before it.
fun advanceToDayOfWeek(date: Int, dayOfWeek: DayOfWeek): Int {
    val dow = Date(date).dayOfWeek.index0Monday + 1
    // Subtracting 7 keeps the dividend at or below zero when dow is not negative, and Kotlin's %
    // keeps the dividend's sign, so the offset lies in -6..0 and the date only ever moves back.
    val offsetDays = (dayOfWeek.value - 7 - dow) % 7
    return (Date(date) + offsetDays.days).encoded
}

fun monthDaySequence(yearMonth: Int, dayOfMonth: Int): Sequence<Date> =
    generateSequence(YearMonth(yearMonth)) { it + 1.months }
        .map { Date(it.yearInt, it.month1, dayOfMonth.coerceAtMost(it.days)) }

// Drops seconds and milliseconds and rounds up to the next quarter hour, unless already on one.
fun DateTime.roundToQuarterHour(): DateTime {
    val dateTime = this
    val minuteMod15 = dateTime.minutes % 15
    // Keeps the time only when it already falls on a quarter hour with zero seconds and
    // milliseconds. Otherwise it subtracts minuteMod15 and adds 15 minutes.
    val rounded = if (minuteMod15 == 0 && dateTime.seconds == 0 && dateTime.milliseconds == 0) {
        DateTime(
            dateTime.yearInt,
            dateTime.month1,
            dateTime.dayOfMonth,
            dateTime.hours,
            dateTime.minutes,
        )
    } else {
        DateTime(
            dateTime.yearInt,
            dateTime.month1,
            dateTime.dayOfMonth,
            dateTime.hours,
            dateTime.minutes,
        ) - minuteMod15.minutes + 15.minutes
    }
    return rounded
}

fun roundToMultiple(value: Double, multiple: Double): Double {
    // rint rounds halves to even, so value 25 with multiple 10 gives rint(2.5) = 2, which is 20.
    val rounded = Math.rint(value / multiple) * multiple
    return rounded
}

fun toInstant(millis: Double): kotlinx.datetime.Instant =
    kotlinx.datetime.Instant.fromEpochMilliseconds(millis.toLong())

fun toEpochMillis(instant: kotlinx.datetime.Instant): Double = instant.toEpochMilliseconds().toDouble()

fun LocalDate.toPackedDateInt(): Int {
    val ld = this
    return ((ld.year shl 16) or (ld.monthNumber shl 8) or ld.dayOfMonth)
}

fun DateTimeRange.toTzRange(): DateTimeRange {
    val startTz = from.toSystemDateTimeTz()
    val endTz = to.toSystemDateTimeTz()
    val start = startTz.local
    val end = endTz.local
    return DateTimeRange(start, end)
}

@JvmName("toZonedDateTime")
fun DateTime.toZonedDateTime(timeZone: TimeZoneInfo): ZonedDate =
    toInstant().toLocalDateTime(timeZone)

@JvmName("toZonedDateTimeUtcOrLocal")
fun DateTime.toZonedDateTimeUtcOrLocal(utc: Boolean): ZonedDate {
    val timeZone = if (utc) TimeZoneInfo.UTC else TimeZoneInfo.currentSystemDefault()
    return toZonedDateTime(timeZone)
}

@JvmName("toSystemDateTimeTz")
fun DateTime.toSystemDateTimeTz(): DateTimeTz {
    val tz = TimeZoneInfo.currentSystemDefault()
    val instant = toInstant()
    // Reads the offset at this instant, so daylight saving applies per instant.
    val zoneOffset = tz.toJavaZoneId().rules.getOffset(Instant.ofEpochMilli(instant.toEpochMilliseconds()))
    val offsetSeconds = zoneOffset.totalSeconds.toDouble()
    val offsetDuration = TimeSpan(1000.0) * offsetSeconds
    return DateTimeTz.utc(this, korlibs.time.TimezoneOffset(offsetDuration))
}

fun weeksInRange(range: ClosedRange<Date>, startDayOfWeek: DayOfWeek): Int {
    val firstWeekOffset = 7 - (range.start.dayOfWeek.index0Monday + 1 + 7 - startDayOfWeek.value) % 7
    val lastWeekOffset = ((range.endInclusive.dayOfWeek.index0Monday + 1 + 7 - startDayOfWeek.value) % 7) + 1
    return ((((range.daysCount() + 1 - firstWeekOffset) - lastWeekOffset) / 7) + 2)
}

/** The calendar date of this klock date. */
@JvmName("toLocalDate")
fun Date.toLocalDate(): LocalDate = fromPackedDate(encoded)

/** The calendar date of this klock date, as the serializable date type. */
fun Date.toSerializableDate(): LocalDate = toLocalDate()

/** The instant in the device's time zone. */
@JvmName("toDateTimeTz")
fun DateTime.toDateTimeTz(): DateTimeTz = toSystemDateTimeTz()

/** The wall-clock time of the instant in the device's time zone. */
@JvmName("toLocal")
fun DateTime.toLocal(): DateTime = toSystemDateTimeTz().local

/** The instant itself: klock's DateTime already counts in UTC. */
fun DateTime.toDateTimeUtc(): DateTime = this

/** The first day of the month. */
fun YearMonth.startOfMonth(): Date = Date(yearInt, month1, 1)
