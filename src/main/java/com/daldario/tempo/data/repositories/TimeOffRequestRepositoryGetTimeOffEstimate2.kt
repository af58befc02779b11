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
import unnamed.FullDayDate
import unnamed.PartialDayStart
import unnamed.TimeOffEstimateApiRequest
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

    val timeOffApi = api.get()

    // Build request
    val requestBlock = TimeOffEstimateApiRequest(
        activityCodeId = request.activityCode.id.value,
        paidOverride = request.paid,
        fullDayDates = request.fullDayManagementUnitDates.takeIf { it.isNotEmpty() }?.map { date ->
            FullDayDate(date = fromPackedDate(date.value))
        },
        partialDayStartDateTimes = request.partialDayStartDateTimes.takeIf { it.isNotEmpty() }?.map { it ->
            PartialDayStart(startDateTime = toInstant(it.first.unixMillis), durationMinutes = (it.second.milliseconds / 60000).toInt())
        }
    )

    val response = timeOffApi.fetchTimeOffDetails(request = requestBlock)

    // Convert API response to domain models
    val responseObject: TimeOffEstimateResponse = TimeOffEstimateResponse(
        activityCodeId = ActivityCode.Id(response.activityCodeId),
        fullDayDates = response.fullDayDates?.map {
            // The API date is repacked into the integer form that WDate wraps.
            DateValue(
                dateDate = WDate(it.date.toPackedDateInt()),
                duration = it.durationMinutes.minutes,
                payableDuration = it.payableMinutes.minutes,
                flexible = it.flexible
            )
        }?.let { ArrayList(it) },
        partialDayDates = response.partialDayDates?.map {
            DateTimeValue(
                dateTime = WDateTime(it.startDateTime.toEpochMillis()),
                duration = it.durationMinutes.minutes,
                payableDuration = it.payableMinutes.minutes,
                flexible = it.flexible
            )
        }?.let { ArrayList(it) },
        paid = response.paid
    )

    // fullDayDates overrides
    val augmentedFullDayDates = responseObject.fullDayDates?.let { list ->
        ArrayList(list).apply {
            // Overrides are found by the dates in requestState, not request. They are appended
            // after the API entries, and only when the API returned a list. A null list stays
            // null.
            for (day in requestState.fullDayManagementUnitDates) {
                dayOverrides?.get(day.value)?.let { add(it) }
            }
        }
    } ?: responseObject.fullDayDates

    // partialDayDates overrides
    val augmentedPartialDayDates = responseObject.partialDayDates?.let { list ->
        ArrayList(list).apply {
            for (partialDay in requestState.partialDayStartDateTimes) {
                // Partial-day overrides are keyed by the start instant rebuilt from its unix
                // milliseconds.
                timeOverrides?.get(DateTime(partialDay.first.unixMillis))?.let { add(it) }
            }
        }
    } ?: responseObject.partialDayDates

    // This receives the plain API result, before any overrides are merged.
    timeOffEstimateUpdate(responseObject, requestState)

    // Return duplicate with merged data
    return if (requestState.isFullDayRequest)
        // Only one list is replaced by its augmented copy. The other keeps the API value without
        // overrides.
        responseObject.copy(fullDayDates = augmentedFullDayDates)
    else
        responseObject.copy(partialDayDates = augmentedPartialDayDates)
}
