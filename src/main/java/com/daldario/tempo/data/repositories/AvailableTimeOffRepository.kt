/*
 * Looks up time-off availability per activity code and day, and caches one AvailableTimeOffSlot
 * per (code, date) key. Requested keys are grouped into one day-status query per code, made of
 * runs of consecutive dates. Each returned entity's per-interval lists are spread over successive
 * days from its start date. Keys the API does not answer are still present in the result, mapped
 * to null, so a caller can tell "asked, nothing returned" apart from "not asked".
 */
package com.daldario.tempo.data.repositories

import com.daldario.cloud.models.LocalDateRange
import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.AvailableTimeOffEntityRequest
import com.daldario.tempo.utilities.fromPackedDate
import com.daldario.tempo.utilities.toPackedDateInt
import korlibs.time.Date
import korlibs.time.days
import korlibs.time.minutes
import korlibs.time.plus
import unnamed.AvailableTimeOffSlot
import unnamed.KeyedCache
import unnamed.TimeOffLimitsAvailableQueryRequest
import unnamed.TimeOffRequestApi

internal class AvailableTimeOffRepository(
    private val api: () -> TimeOffRequestApi,
    internal val cache: KeyedCache<
        Pair<ActivityCode.ActivityCodeId, Date>,
        AvailableTimeOffSlot,
        >,
) : unnamed.AvailableTimeOffRepository {

    /**
     * Drops every cached slot, so availability fetched before this call is not served afterwards.
     */
    override suspend fun prepare() = cache.clearAll()

    internal suspend fun getAvailableTimeOffFromApi(
        keys: Iterable<Pair<ActivityCode.ActivityCodeId, Date>>,
    ): Map<Pair<ActivityCode.ActivityCodeId, Date>, AvailableTimeOffSlot?> =
        toDayStatusRequests(keys)
            .flatMap { request ->
                api().fetchDayStatus(request)
                    .values
                    .flatMap { entity ->
                        run {
                            // Each interval is treated as one day: dates start at the entity's
                            // start date and step a day at a time, and zip stops at the shorter
                            // side. For example, start day D with three minute counts and two
                            // waitlist counts yields slots for only D and D+1. The key uses the
                            // request's activity code, and toMap keeps the last slot for a
                            // repeated key.
                            generateSequence(Date(kotlinx.datetime.LocalDate.parse(entity.startDate).toPackedDateInt())) { it + 1.days }
                                .zip(
                                    entity.availableMinutesPerInterval
                                        .map(Int::minutes)
                                        .zip(entity.waitlistedRequestsPerInterval) { availableMinutes, waitlistedRequests ->
                                            AvailableTimeOffSlot(availableMinutes, waitlistedRequests)
                                        }
                                        .asSequence(),
                                )
                        }
                    }
                    .map { (date, slot) ->
                        (ActivityCode.ActivityCodeId(request.activityCodeId) to date) to slot
                    }
            }
            .toMap()
            .let { fromApi ->
                // Requested keys the API returned nothing for map to null.
                fromApi + keys.asSequence()
                    .filterNot { it in fromApi }
                    .associateWith { null }
            }

    /**
     * fetchAvailableTimeOff runs inside the GetAvailableTimeOff resource's call, and its result is
     * returned from that call.
     */
    override suspend fun commit(
        request: AvailableTimeOffEntityRequest,
    ) = ApiException.Resource.GetAvailableTimeOff
        .call {
            fetchAvailableTimeOff(request)
        }

    /**
     * One query per activity code and run of consecutive days, each at most 366 days long (the
     * longest range the server takes).
     */
    private fun toDayStatusRequests(
        keys: Iterable<Pair<ActivityCode.ActivityCodeId, Date>>,
    ): List<TimeOffLimitsAvailableQueryRequest> =
        keys.groupBy({ it.first }, { it.second }).map { (activityCodeId, dates) ->
            val ranges = mutableListOf<ClosedRange<Date>>()
            // Counts the days in the last range; it is declared per activity code, so every code's
            // runs start fresh.
            var runDays = 0
            // distinct drops repeated dates and sorted puts them in order, so adjacency is a
            // one-day step. For example, dates 1, 2, 2 and 5 give the ranges 1..2 and 5..5.
            for (date in dates.distinct().sorted()) {
                val last = ranges.lastOrNull()
                // A run is extended only while it holds fewer than 366 days. So 400 consecutive
                // dates give one range of 366 days and a second range of 34 days.
                if (last != null && last.endInclusive + 1.days == date && runDays < 366) {
                    ranges[ranges.size - 1] = last.start..date
                    runDays++
                } else {
                    ranges += date..date
                    runDays = 1
                }
            }
            // Each code becomes one request holding all of its ranges, with both ends written out
            // as LocalDate strings.
            TimeOffLimitsAvailableQueryRequest(
                activityCodeId.value,
                ranges.map { LocalDateRange(it.start.fromPackedDate().toString(), it.endInclusive.fromPackedDate().toString()) },
            )
        }
}
