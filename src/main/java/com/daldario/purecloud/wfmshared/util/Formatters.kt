/*
 * Date and time helpers built on klock and moko-resources: patterns and phrases live in string
 * resources, and each format(StringResource) extension hands the resource's desc and a formatting
 * function to MappedStringDesc. Spans and durations are reduced to whole hours, minutes or seconds
 * and passed as arguments to FixedResourceFormattedStringDesc through StringResource.formatted.
 * parseDate works the other way, choosing one of three fixed ISO-8601 DateFormats by regex and
 * returning unix milliseconds.
 */
package com.daldario.purecloud.wfmshared.util

import com.daldario.purecloud.wfmshared.MR
import com.soywiz.klock.Date
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeRange
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.Time
import com.soywiz.klock.TimeFormat
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.format
import com.soywiz.klock.parse
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.RawStringDesc
import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.desc
import com.soywiz.klock.hours
import com.soywiz.klock.minutes

/**
 * Anchored patterns that let parseDate choose a DateFormat from the input's shape before parsing,
 * so any other shape is rejected instead of partly matched.
 */
private val dateRegex = Regex("^[0-9]{4}-[0-9]{2}-[0-9]{2}$")
private val dateTimeRegex = Regex("^[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}Z$")
private val dateTimeFSRegex = Regex("^[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}.[0-9]{3}Z$")

const val DATE_FORMAT_ISO8601 = "yyyy-MM-dd"
const val DATE_TIME_FORMAT_ISO8601 = "yyyy-MM-dd'T'HH:mm:ss'Z'"
const val DATE_TIME_FORMAT_ISO8601_FS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val INVALID_DATE_FORMAT_EXCEPTION_MESSAGE =
    "DateTime format invalid, valid formats are YYYY-MM-DD, YYYY-MM-DDTHH:MM:SSZ, YYYY-MM-DDTHH:MM:SS.SSSZ"
private val dateFormatISO8601 = DateFormat(DATE_FORMAT_ISO8601)
private val dateTimeFormatISO8601 = DateFormat(DATE_TIME_FORMAT_ISO8601)
private val dateTimeFormatISO8601FS = DateFormat(DATE_TIME_FORMAT_ISO8601_FS)

/**
 * Inside the window d to d plus lengthInMinutes this shows the time left, with seconds; outside
 * it, the full length in parentheses, without seconds. For example, a 90-minute slot checked 30
 * minutes in gives 60 minutes left, which formatSpanWith renders with schedule_hour_format(1).
 */
fun getDurationTill(d: DateTime, lengthInMinutes: Int): StringDesc {
    val currentTime = DateTime.now()
    val scheduledTime = DateTimeRange(d, d + lengthInMinutes.toDouble().minutes)

    return if (scheduledTime.contains(currentTime)) {
        // If the current time is within the range, calculate the remaining time
        val remainingTime = (d + lengthInMinutes.toDouble().minutes) - currentTime
        MR.strings.schedule_remaining.formatted(formatSpanWith(remainingTime, true))
    } else {
        // If the current time is outside the range, return the full range duration
        val remainingTime = scheduledTime.duration
        MR.strings.parentheses.formatted(formatSpanWith(remainingTime, false))
    }
}

/**
 * When formatLocal is true the DateTime is formatted as given; when false it is first converted
 * with local.
 */
fun formatDateWithSlashes(d: DateTime, formatLocal: Boolean = true): StringDesc {
    return if (formatLocal) {
        d.format(MR.strings.date_format_date_with_slashes)
    } else {
        d.local.format(MR.strings.date_format_date_with_slashes)
    }
}

fun formatTime(d: DateTime, formatLocal: Boolean = true): StringDesc {
    return if (formatLocal) {
        getFormattedTime(d)
    } else {
        d.local.format(MR.strings.date_format_time)
    }
}

fun formatWeekdayShort(d: DateTime, c_compute_on_utc_day: Boolean = true): StringDesc {
    return if (c_compute_on_utc_day) {
        d.format(MR.strings.date_format_day_short)
    } else {
        d.local.format(MR.strings.date_format_day_short)
    }
}

fun formatShort(date: Date): StringDesc {
    return date.format(MR.strings.dateFormatShort)
}

/**
 * The minutes are wrapped in a klock Time, so 135 becomes hour 2 and minute 15 for
 * timespan_format.
 */
fun formatDuration(lengthInMinutes: Int): FixedResourceFormattedStringDesc {
    val time = Time(lengthInMinutes.toDouble().minutes)
    return time.formatted
}

/**
 * The pattern string held by the resource is handed to formatDatesUtc or formatDatesLocal, which
 * join every date with joinToString's default comma-and-space separator.
 */
fun List<DateTime>.toShortDates(formatUTC: Boolean = true): StringDesc {
    val sd = MR.strings.date_format_date_short_with_slashes.desc()

    return sd.map {
        if (formatUTC) formatDatesUtc(it) else formatDatesLocal(it)
    }
}

fun List<DateTime>.formatDatesUtc(format: String): StringDesc {
    return joinToString { it.format(format) }.desc()
}

fun List<DateTime>.formatDatesLocal(format: String): StringDesc {
    // A new DateFormat is built from the pattern for each element, and each date is converted with
    // local before formatting.
    return joinToString { DateFormat(format).format(it.local) }.desc()
}


/**
 * Format the given span of time into a human-readable string
 *
 * @param span The span of time to format
 * @param showSeconds If true, show seconds
 * @return A human-readable string
 */
fun formatSpanWith(span: TimeSpan, showSeconds: Boolean): StringDesc {
    // Hours are whole total hours and are not wrapped at 24, while minutes are the remainder after
    // full hours. For example, 3725 seconds gives hour 1 and minute 2.
    val hour = span.hours.toInt()
    val minute = (span.minutes % 1.0.hours.minutes).toInt()
    // Seconds appear only when the span is under a minute and showSeconds is set. A 45-second span
    // without showSeconds renders as schedule_min_format(0).
    return if (hour == 0 && minute == 0 && showSeconds) {
        MR.strings.schedule_sec_format.formatted((span.seconds % 1.0.minutes.seconds).toInt())
    } else {
        if (hour == 0) {
            MR.strings.schedule_min_format.formatted(minute)
        } else {
            if (minute == 0) {
                MR.strings.schedule_hour_format.formatted(hour)
            } else {
                MR.strings.schedule_hour_min_format.formatted(hour, minute)
            }
        }
    }
}


/**
 * Only hour and minute reach the resource, so seconds in the Time are dropped.
 */
val Time.formatted: FixedResourceFormattedStringDesc
    get() = MR.strings.timespan_format.formatted(
        hour,
        minute
    )

fun getFormattedTime(d: DateTime): StringDesc = d.format(MR.strings.date_format_time)
fun getFormattedTime(time: Time): StringDesc = time.format(MR.strings.date_format_time)

fun getFormattedWeekDayDate(d: DateTime): StringDesc =
    d.format(MR.strings.schedule_day_format)

/**
 * The vararg array is turned into a list so both overloads build the same
 * FixedResourceFormattedStringDesc.
 */
fun StringResource.formatted(vararg args: Any): FixedResourceFormattedStringDesc {
    return FixedResourceFormattedStringDesc(this, args.asList())
}

fun StringResource.formatted(args: List<Any>): FixedResourceFormattedStringDesc {
    return FixedResourceFormattedStringDesc(this, args)
}

/**
 * These are formatted from the DateTime itself, not from its local value.
 */
val DateTime.formattedIso8601DateTime: String get() = dateTimeFormatISO8601.format(this)
val DateTime.formattedIso8601Date: String get() = dateFormatISO8601.format(this)

//----------------------------------- stringDesc stuff

fun StringDesc.map(transform: (String) -> StringDesc): MappedStringDesc =
    MappedStringDesc(this, transform)

fun StringResource.map(transform: (String) -> StringDesc): MappedStringDesc =
    MappedStringDesc(
        desc(),
        transform
    )

/**
 * The resource's resolved text is treated as a klock pattern by the matching formatter below.
 */
fun DateTime.format(format: StringResource): MappedStringDesc =
    format.desc().map(this::formatter)

fun Date.format(format: StringResource): MappedStringDesc =
    format.desc().map(this::formatter)

fun Time.format(format: StringResource): MappedStringDesc =
    format.desc().map(this::formatter)

fun DateTimeTz.format(format: StringResource): MappedStringDesc =
    format.desc().map(this::formatter)

fun DateTimeTz.formatter(it: String): RawStringDesc =
    DateFormat(it).format(this).desc()

private fun DateTime.formatter(it: String): RawStringDesc =
    format(it).desc()

private fun Date.formatter(it: String): RawStringDesc =
    format(it).desc()

/**
 * Time is formatted with TimeFormat rather than DateFormat.
 */
private fun Time.formatter(it: String): RawStringDesc =
    TimeFormat(it).format(this).desc()

/**
 * Returns unix milliseconds as a Double after converting the parsed value with utc. Input matching
 * none of the three regexes throws IllegalArgumentException carrying
 * INVALID_DATE_FORMAT_EXCEPTION_MESSAGE.
 */
fun parseDate(date: String): Double {
    val formatter = when {
        date.matches(dateRegex) -> dateFormatISO8601
        date.matches(dateTimeRegex) -> dateTimeFormatISO8601
        date.matches(dateTimeFSRegex) -> dateTimeFormatISO8601FS
        else -> throw IllegalArgumentException(INVALID_DATE_FORMAT_EXCEPTION_MESSAGE)
    }
    return formatter.parse(date).utc.unixMillisDouble
}

/**
 * month is 1-based, as klock's DateTime(year, month, day) takes it, and the result has the
 * yyyy-MM-dd shape.
 */
fun formatToISO8601Date(year: Int, month: Int, dateOfMonth: Int): String {
    return dateFormatISO8601.format(DateTime(year, month, dateOfMonth))
}
