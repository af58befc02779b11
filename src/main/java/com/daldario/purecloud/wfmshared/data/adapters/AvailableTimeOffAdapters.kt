/*
 * Converts between the domain's time-off availability types and the cloud API models. Each domain
 * request becomes one cache key per date in its range. A set of such keys is grouped by activity
 * code and joined into runs of consecutive dates. The runs are clipped to an allowed window and
 * sent as API requests, and API ranges are unfolded back into per-day availability.
 */
package com.daldario.purecloud.wfmshared.data.adapters

import com.daldario.cloud.models.AvailableTimeOffRange
import com.daldario.cloud.models.AvailableTimeOffRequest
import com.daldario.cloud.models.LocalDateRange
import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOff
import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOffEntityRequest
import com.daldario.purecloud.wfmshared.util.asSequence
import com.daldario.purecloud.wfmshared.util.today
import com.daldario.purecloud.wfmshared.util.intersect
import com.daldario.purecloud.wfmshared.util.parseDate
import com.daldario.purecloud.wfmshared.util.plus
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import com.soywiz.klock.days
import com.soywiz.klock.minutes
import com.soywiz.klock.plus

/**
 * Counted in dates, not calendar span: each API request holds at most 365 of the dates, whatever
 * gaps lie between them.
 */
internal val AVAILABILITY_REQUEST_RANGE_LIMIT_DAYS = 365.days
/**
 * Combined with today at the start of the grouping function to form the window; dates outside it
 * are dropped.
 */
internal val AVAILABILITY_REQUEST_LIMIT = 0.days..1099.days

/**
 * Emits one key per date of the range, all with the request's activity code, so days can be cached
 * and looked up one by one.
 */
internal fun AvailableTimeOffEntityRequest.toCacheKeys(): List<Pair<String, Date>> {
    return range.asSequence().map { date ->
        activityCodeId to date
    }.toList()
}

internal fun Iterable<Pair<String, Date>>.toAvailabilityRequests(): List<AvailableTimeOffRequest> {
    val availabilityRange = Date.today + AVAILABILITY_REQUEST_LIMIT
    // Example: 400 dates for one code split into chunks of 365 and 35. Each chunk becomes one
    // request whose ranges are its consecutive runs, clipped to the window, with empty results
    // removed.
    return groupBy(
        keySelector = { entry -> entry.first },
        valueTransform = { entry -> entry.second }
    ).mapValues { entry ->
        entry.value.chunked(AVAILABILITY_REQUEST_RANGE_LIMIT_DAYS.days.toInt()).map { dates ->
            dates.toRanges().map { range ->
                range.intersect(availabilityRange)
            }.filterNot { range ->
                range.isEmpty()
            }.map { range ->
                LocalDateRange(
                    range.start.toString(),
                    range.endInclusive.toString()
                )
            }.toList()
        }
    }.flatMap { entry ->
        val (activityCodeId, listOfDateRanges) = entry
        // A chunk whose ranges all fell outside the window produces no request rather than one
        // with an empty list.
        listOfDateRanges.filter { it.isNotEmpty() }.map { dateRanges ->
            AvailableTimeOffRequest(
                activityCodeId,
                dateRanges
            )
        }
    }
}

// Joins consecutive dates into closed ranges.
internal fun Iterable<Date>.toRanges(): Sequence<ClosedRange<Date>> {
    return sequence {
        var dateRange: ClosedRange<Date>? = null
        // Sorting first lets one pass merge runs; dates 1, 2, 3 and 5 give 1..3, then 5..5.
        sorted().forEach { date ->
            val tomorrow = dateRange?.let{ it.endInclusive + 1.days }
            dateRange = when {
                dateRange == null -> date..date
                // Only the day after the current end extends the range. A duplicate date does not
                // match, so it closes the range and opens a new one-day range.
                date == tomorrow -> {
                    dateRange!!.start..date
                }
                else -> {
                    yield(dateRange!!)
                    date..date
                }
            }
        }

        // The last open range has no later date to close it, so it is emitted here; empty input
        // yields nothing.
        dateRange?.let { yield(it) }
    }
}

internal fun AvailableTimeOffRange.toDateLimitPairs(): Sequence<Pair<Date, AvailableTimeOff>> {
    // The day sequence never ends on its own. Zip stops it at the shorter per-interval list, so
    // interval i is read as the i-th day after startDate.
    val dates = generateSequence(DateTime(parseDate(startDate)).date) {
        it + 1.days
    }
    val times = availableMinutesPerInterval.map {
        it.minutes
    }
    val waitList = waitlistedRequestsPerInterval
    return dates.zip(
        other = times.zip(waitList) { time, waitlisted ->
            AvailableTimeOff(
                time,
                waitlisted.toInt()
            )
        }.asSequence()
    )
}
