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
import korlibs.time.b
import korlibs.time.wrapped.WDate
import unnamed.ClosedRange2
import unnamed.Defaults
import unnamed.DateRange
import unnamed.DayOfMonthTransform
import unnamed.Expiration
import unnamed.MultiCaseFunction
import unnamed.SerializableDate
import unnamed.ServiceFactory
import unnamed.TimeZoneInfo
import unnamed.ZoneOffsetWrapper
import unnamed.ZonedDateTimeFactory
import unnamed.ZonedDate
import unnamed.dayOfWeekFromIso

val yearMonthComparator: Comparator<YearMonth> = compareBy(YearMonth::year, YearMonth::month)

fun korlibs.time.DayOfWeek.toJavaDayOfWeek(): java.time.DayOfWeek =
    dayOfWeekFromIso((unnamed.positiveMod(y - 1, 7)) + 1)

fun DateRange<Date>.dateSequence(): Sequence<Date> =
    generateSequence(start, MultiCaseFunction(5, this))

fun DateRange<Date>.daysCount(): Int =
    (toDateTimeRange().d() / 86_400_000).toInt()

fun DateRange<Date>.toDateTimeRange(): DateTimeRange =
    DateTimeRange(Date.f(start.y), Date.f(endInclusive.y))

// Turns a packed year-month into a packed date on the first day of that month.
fun reorderPackedBits(yearMonth: Int): Int =
    ((yearMonth and 15) shl 8) or ((yearMonth ushr 4) shl 16) or 1

// Midnight of the local calendar date of [tz], read as UTC milliseconds.
fun toUnixMillis(tz: DateTimeTz): Double {
    val year = DateTime.z(tz.y)
    val month = DateTime.d(tz.y + (6.21355968E13), DateTime.Companion.DatePart.Month)
    val day = DateTime.h(tz.y)
    val clampedMonth = unnamed.clamp(month, 1, 12)
    val clampedDay = unnamed.clamp(day, 1, if (Year.d(year)) Month(month).A else Month(month).z)
    val hour = unnamed.clamp(0, 0, 23)
    val minute = unnamed.clamp(0, 0, 59)
    val second = unnamed.clamp(0, 0, 59)
    val days = Month(clampedMonth).a(Year.d(year)) + Year.a(year) + clampedDay - 1
    val initialCount = second.toDouble() * 1000 + minute.toDouble() * 60_000 + hour.toDouble() * 3_600_000 + days.toDouble() * 86_400_000 - (6.21355968E13)
    val final: Double = initialCount
    return final + 0
}

/**
 * Uses the year << 16 | month << 8 | day layout written by toPackedDateInt.
 */
fun fromPackedDate(date: Int): SerializableDate =
    SerializableDate(date shr 16, Date.i(date), date and 255)

// Packs the year and month of the date into a year-month value.
fun toPackedDate(date: WDate): Int {
    val month = Date.i(date.y)
    // The month takes the low 4 bits, which hold 1..12, and the year sits above them.
    val yearShifted = (date.y shr 16) shl 4
    return (month and 15) or yearShifted
}

// Packs the year and month of the date into a year-month value.
fun normalizePackedDate(date: Int): Int {
    val month = Date.i(date)
    val yearShifted = (date shr 16) shl 4
    return (month and 15) or yearShifted
}

// Shifts the date back to the closest [dayOfWeek] on or before it.
fun advanceToDayOfWeek(date: Int, dayOfWeek: DayOfWeek): Int {
    val dow = DateTime.k(Date.f(date))
    // Subtracting 7 keeps the dividend at or below zero when dow is not negative, and Kotlin's %
    // keeps the dividend's sign, so the offset lies in -6..0 and the date only ever moves back.
    val offsetDays = (Defaults.isoOrdinal(dayOfWeek) - 7 - dow) % 7
    return b.b(TimeSpan.a.a(offsetDays), date)
}

fun monthDaySequence(yearMonth: Int, dayOfMonth: Int): Sequence<Date> =
    generateSequence(YearMonth(yearMonth), ServiceFactory(3)).map(DayOfMonthTransform(dayOfMonth))

// Drops seconds and milliseconds and rounds up to the next quarter hour, unless already on one.
fun roundToQuarterHour(dateTime: Double): Double {
    val minuteMod15 = DateTime.t(dateTime) % 15
    // Keeps the time only when it already falls on a quarter hour with zero seconds and
    // milliseconds. Otherwise it subtracts minuteMod15 and adds 15 minutes.
    val rounded = if (minuteMod15 == 0 && DateTime.x(dateTime) == 0 && unnamed.modToInt(6.21355968E13 + dateTime, 1000) == 0) {
        DateTime.e(
            DateTime.z(dateTime),
            DateTime.w(dateTime),
            DateTime.h(dateTime),
            DateTime.m(dateTime),
            DateTime.t(dateTime),
            96
        )
    } else {
        DateTime.a(
            DateTime.D(
                DateTime.e(
                    DateTime.z(dateTime),
                    DateTime.w(dateTime),
                    DateTime.h(dateTime),
                    DateTime.m(dateTime),
                    DateTime.t(dateTime),
                    96
                ),
                TimeSpan.a.d(minuteMod15)
            ),
            TimeSpan.a.d(15),
            0
        )
    }
    return rounded
}

fun roundToMultiple(value: Double, multiple: Double): Double {
    // rint rounds halves to even, so value 25 with multiple 10 gives rint(2.5) = 2, which is 20.
    val rounded = Math.rint((value / multiple).toFloat().toDouble()).toFloat() * multiple
    return rounded
}

fun toInstant(millis: Double): Expiration =
    Expiration(Instant.ofEpochMilli(millis.toLong()))

fun toEpochMillis(instant: Expiration): Double = instant.epochMillis()

fun toPackedDateInt(date: SerializableDate): Int {
    val ld = date.value
    return ((ld.year shl 16) or (ld.monthValue shl 8) or ld.dayOfMonth)
}

fun toTzRange(range: DateTimeRange): DateTimeRange {
    val startTz = toSystemDateTimeTz(range.y)
    val endTz = toSystemDateTimeTz(range.z)
    val start = startTz.y
    val end = endTz.y
    return DateTimeRange(start, end)
}

fun toZonedDateTime(millis: Double, timeZone: TimeZoneInfo): ZonedDate =
    ZonedDateTimeFactory.of(toInstant(millis), timeZone)

fun toZonedDateTimeUtcOrLocal(millis: Double, utc: Boolean): ZonedDate {
    val timeZone = if (utc) TimeZoneInfo.UTC else TimeZoneInfo.local()
    return toZonedDateTime(millis, timeZone)
}

fun toSystemDateTimeTz(dateTime: Double): DateTimeTz {
    val tz = TimeZoneInfo.local()
    val instant = toInstant(dateTime)
    // Reads the offset at this instant, so daylight saving applies per instant.
    val zoneOffset = tz.javaZone.rules.getOffset(instant.instant)
    ZoneOffsetWrapper(zoneOffset)
    val offsetSeconds = zoneOffset.totalSeconds.toDouble()
    val offsetDuration = TimeSpan.a.e(1) * offsetSeconds
    return DateTimeTz(DateTime.a(dateTime, TimeSpan.a.c(offsetDuration), 0), offsetDuration)
}

fun weeksInRange(range: ClosedRange2<Date>, startDayOfWeek: DayOfWeek): Int {
    val firstWeekOffset = 7 - (range.start.h().y + 7 - Defaults.isoOrdinal(startDayOfWeek)) % 7
    val lastWeekOffset = ((range.endInclusive.h().y + 7 - Defaults.isoOrdinal(startDayOfWeek)) % 7) + 1
    return ((((range.daysCount() - firstWeekOffset) - lastWeekOffset) / 7) + 2)
}
