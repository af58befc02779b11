/*
 * Kotlin extension and top-level entry points to DateTimeFormats, plus bridges that let Java build
 * and read klock and kotlin.time values. Because of @file:JvmName, Java sees all of them as static
 * methods of DateTimeFormatsExt, and the per-function JvmNames fix the Java-side names.
 */
@file:JvmName("DateTimeFormatsExt")

package unnamed

import dev.icerock.moko.resources.desc.CompositionStringDesc
import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.DateTimeSpan
import korlibs.time.DateTimeTz
import korlibs.time.TimeSpan
import korlibs.time.TimezoneOffset
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlin.time.Duration
import kotlin.time.DurationUnit

// The formatters of DateTimeFormats as extension functions, the way Kotlin callers use them.

fun LocalDate.formatDateTimeWith(format: StringResource): DateInput = DateTimeFormats.formatDateTimeWith(this, format)

/**
 * Another name for formatDateTimeWith; both go to DateTimeFormats.formatDateTimeWith with the same
 * arguments.
 */
fun LocalDate.formatDate(format: StringResource): DateInput = DateTimeFormats.formatDateTimeWith(this, format)

/**
 * Without this JvmName, this function and the LocalDate.formatDate extension would both compile to
 * formatDate(LocalDate, StringResource) and clash on the JVM.
 */
@JvmName("formatDateValue")
fun formatDate(date: LocalDate, format: StringResource): DateInput = DateTimeFormats.formatDateTimeWith(date, format)

fun LocalDateTime.formatTimeWith(dateFormat: StringResource): DateTimeDesc = DateTimeFormats.formatTimeWith(this, dateFormat)

fun Int.formatIntWith(format: StringResource): DateInput = DateTimeFormats.formatIntWith(this, format)

/**
 * Renamed on the JVM for the same reason: Int.formatIntWith already compiles to formatIntWith(int,
 * StringResource).
 */
@JvmName("formatIntWithValue")
fun formatIntWith(value: Int, format: StringResource): DateInput = DateTimeFormats.formatIntWith(value, format)

fun List<DateTime>.formatDateList(includeSeconds: Boolean): CompositionStringDesc =
    DateTimeFormats.formatDateList(this, includeSeconds)

fun DateTime.toLocalTime(includeSeconds: Boolean): FormattedTimeDesc = DateTimeFormats.toLocalTime(unixMillis, includeSeconds)

fun TimeSpan.formatTimeSpan(includeSeconds: Boolean): ResourceFormattedString =
    DateTimeFormats.formatTimeSpan(milliseconds, includeSeconds)

fun TimeSpan.formatTimeSpanCompact(includeSeconds: Boolean): ResourceFormattedString =
    DateTimeFormats.formatTimeSpanCompact(milliseconds, includeSeconds)

fun TimeSpan.formatHoursMinutes(): ResourceFormattedString = DateTimeFormats.formatHoursMinutes(milliseconds)

fun TimeSpan.formatHoursMinutesAlt(): ResourceFormattedString = DateTimeFormats.formatHoursMinutesAlt(milliseconds)

fun TimeSpan.formatMinutesOrHours(): ResourceFormattedString = DateTimeFormats.formatMinutesOrHours(milliseconds)

fun TimeSpan.formatTimeOfDay(): ResourceFormattedString = DateTimeFormats.formatTimeOfDay(milliseconds)

// DateTimeFormats (Java) holds klock's and kotlin.time's inline classes as their raw values
// (DateTime and TimeSpan as a Double of milliseconds, Duration as a Long) and reaches them through these.

@JvmName("boxDateTime")
fun boxDateTime(unixMillis: Double): DateTime? = DateTime(unixMillis)

/**
 * createAdjusted lets overflowing fields carry into larger ones rather than fail, e.g. month 13 of
 * one year gives January of the next.
 */
@JvmName("dateTimeMillis")
fun dateTimeMillis(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int, milliseconds: Int): Double =
    DateTime.createAdjusted(year, month, day, hour, minute, second, milliseconds).unixMillis

/**
 * localMillis is read as wall-clock time at the given offset. For example, 10:00 local at an
 * offset of +2 hours is 08:00 UTC, which utcMillis returns.
 */
@JvmName("localDateTimeTz")
fun localDateTimeTz(localMillis: Double, offsetMillis: Double): DateTimeTz =
    DateTimeTz.local(DateTime(localMillis), TimezoneOffset(TimeSpan(offsetMillis)))

@JvmName("utcMillis")
fun utcMillis(dateTimeTz: DateTimeTz): Double = dateTimeTz.utc.unixMillis

/**
 * Months and milliseconds go into one DateTimeSpan, so the month part is added by calendar and not
 * as a fixed length of time.
 */
@JvmName("plusSpan")
fun plusSpan(unixMillis: Double, timeMillis: Double, months: Int): Double =
    (DateTime(unixMillis) + DateTimeSpan(months = months, milliseconds = timeMillis)).unixMillis

@JvmName("dateTimeRange")
fun dateTimeRange(from: Double, to: Double): DateTimeRange = DateTimeRange(DateTime(from), DateTime(to))

@JvmName("rangeFrom")
fun rangeFrom(range: DateTimeRange): Double = range.from.unixMillis

@JvmName("rangeTo")
fun rangeTo(range: DateTimeRange): Double = range.to.unixMillis

/**
 * Only the time part of the span counts here; any month part of the DateTimeSpan is left out of
 * the result.
 */
@JvmName("spanMillis")
fun spanMillis(span: DateTimeSpan): Double = span.timeSpan.milliseconds

/**
 * Converts into the given unit as a Double, keeping fractions, e.g. 90 minutes in HOURS gives 1.5.
 */
@JvmName("durationIn")
fun durationIn(duration: Duration, unit: DurationUnit): Double = duration.toDouble(unit)
