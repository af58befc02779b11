/*
 * Sends a time off estimate request to the API and turns the reply into a domain estimate. The
 * request argument shapes the API call, while requestState decides which override entries are
 * appended and whether the full-day or partial-day list is kept. The unmerged response is passed
 * to timeOffEstimateUpdate before the merged copy is returned.
 */
package com.daldario.tempo.data.repositories

import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.TimeOffEstimateResponse
import com.daldario.tempo.utilities.fromPackedDate
import com.daldario.tempo.utilities.toEpochMillis
import com.daldario.tempo.utilities.toInstant
import com.daldario.tempo.utilities.toPackedDateInt
import korlibs.time.DateTime
import korlibs.time.minutes
import korlibs.time.wrapped.WDate
import korlibs.time.wrapped.WDateTime
import unnamed.DateTimeValue
import unnamed.DateValue
import unnamed.EstimateAvailableTimeOffRequest
import unnamed.FullDayDate
import unnamed.PartialDayDate
import unnamed.TimeOffEstimateRequest

/**
 * Requests a time off estimate and adds the given overrides to the full day
 * or partial day part of the result.
 */
internal suspend fun TimeOffRequestRepository.estimateTimeOffFromApi(
    request: TimeOffEstimateRequest,
    requestState: TimeOffEstimateRequest,
    dayOverrides: Map<korlibs.time.Date, DateValue>?,
    timeOverrides: Map<korlibs.time.DateTime, DateTimeValue>?
): TimeOffEstimateResponse {

    val timeOffApi = api()

    // Build request
    val requestBlock = EstimateAvailableTimeOffRequest(
        request.activityCode.id.value,
        request.paid,
        request.fullDayManagementUnitDates.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) { date ->
            FullDayDate(date = date.value.fromPackedDate())
        },
        request.partialDayStartDateTimes.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) { it ->
            PartialDayDate(startDateTime = toInstant(it.first.utc.unixMillis), durationMinutes = (it.second.milliseconds / 60000).toInt())
        }
    )

    // The request sent here carries null instead of empty date lists, and partial-day durations
    // are whole minutes rounded down, so 150000 ms becomes 2.
    val response = timeOffApi.fetchTimeOffDetails(requestBlock)

    // Convert API response to domain models
    val responseObject: TimeOffEstimateResponse = TimeOffEstimateResponse(
        ActivityCode.ActivityCodeId(response.activityCodeId),
        response.fullDayDates?.map {
            // Each full-day date is packed into an Int to build the korlibs Date, and minute
            // counts become durations.
            DateValue(
                dateDate = WDate(korlibs.time.Date(it.date.toPackedDateInt())),
                duration = it.durationMinutes.minutes,
                payableDuration = it.payableMinutes.minutes,
                flexible = it.flexible
            )
        }?.let { ArrayList(it) },
        response.partialDayDates?.map {
            // Start instants go through epoch milliseconds to build a DateTime.
            DateTimeValue(
                dateTime = WDateTime(DateTime(toEpochMillis(it.startDateTime))),
                duration = it.durationMinutes.minutes,
                payableDuration = it.payableMinutes.minutes,
                flexible = it.flexible
            )
        }?.let { ArrayList(it) },
        response.paid
    )

    // fullDayDates overrides
    val augmentedFullDayDates = responseObject.fullDayManagementUnitDates?.let { list ->
        ArrayList(list).apply {
            for (day in requestState.fullDayManagementUnitDates) {
                // Overrides are keyed by each request-state day and appended after the API
                // entries, so a day can appear twice; days without an override are skipped, and a
                // null response list stays null.
                dayOverrides?.get(day.value)?.let { add(it) }
            }
        }
    } ?: responseObject.fullDayManagementUnitDates

    // partialDayDates overrides
    val augmentedPartialDayDates = responseObject.partialDayStartDateTimes?.let { list ->
        ArrayList(list).apply {
            for (partialDay in requestState.partialDayStartDateTimes) {
                // Partial-day overrides are keyed by the UTC start time of each request-state
                // entry.
                timeOverrides?.get(partialDay.first.utc)?.let { add(it) }
            }
        }
    } ?: responseObject.partialDayStartDateTimes

    // This receives the response before any overrides are merged.
    timeOffEstimateUpdate(responseObject, requestState)

    // Return duplicate with merged data
    return if (requestState.isFullDayRequest)
        // A full-day request keeps only the full-day list and drops the partial-day one; otherwise
        // the reverse.
        TimeOffEstimateResponse.copy(responseObject, augmentedFullDayDates, null, 4)
    else
        TimeOffEstimateResponse.copy(responseObject, null, augmentedPartialDayDates, 2)
}
