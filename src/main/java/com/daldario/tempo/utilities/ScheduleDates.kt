package com.daldario.tempo.utilities

import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.YearMonth
import korlibs.time.days
import korlibs.time.minus
import korlibs.time.plus
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import unnamed.LocalDay
import unnamed.LocalDayTime

fun Date.toJavaLocalDate(): LocalDate = LocalDate.of(year, month1, day)

fun LocalDate.toKlockDate(): Date = Date(year, monthValue, dayOfMonth)

fun LocalDay.toKlockDate(): Date = value.toKlockDate()

fun Date.toLocalDay(): LocalDay = LocalDay(toJavaLocalDate())

/**
 * Days from start to endInclusive: 0 for a single day, negative when the range is reversed.
 */
fun ClosedRange<Date>.dayCount(): Int =
    ChronoUnit.DAYS.between(start.toJavaLocalDate(), endInclusive.toJavaLocalDate()).toInt()

/**
 * Every date from start to endInclusive, both included.
 */
fun ClosedRange<Date>.eachDay(): Sequence<Date> =
    generateSequence(start) { it + 1.days }.takeWhile { it <= endInclusive }

/**
 * The latest [firstDayOfWeek] on or before this date.
 */
fun Date.startOfWeek(firstDayOfWeek: DayOfWeek): Date =
    toJavaLocalDate().with(TemporalAdjusters.previousOrSame(firstDayOfWeek)).toKlockDate()

/**
 * Whole weeks from the week holding start to the week holding endInclusive, weeks starting on
 * [firstDayOfWeek].
 */
fun ClosedRange<Date>.weeksBetween(firstDayOfWeek: DayOfWeek): Int =
    (start.startOfWeek(firstDayOfWeek)..endInclusive.startOfWeek(firstDayOfWeek)).dayCount() / 7

fun kotlinx.datetime.Instant.toDateTime(): DateTime = DateTime(toEpochMilliseconds())

fun DateTime.toLocalDayTime(zone: ZoneId): LocalDayTime =
    LocalDayTime(java.time.Instant.ofEpochMilli(unixMillisLong).atZone(zone).toLocalDateTime())

fun Date.toYearMonth(): YearMonth = YearMonth(year, month1)

fun kotlinx.datetime.Instant.toEpochMillis(): Double = toEpochMilliseconds().toDouble()

fun DateTime.toInstant(): kotlinx.datetime.Instant = kotlinx.datetime.Instant.fromEpochMilliseconds(unixMillisLong)
