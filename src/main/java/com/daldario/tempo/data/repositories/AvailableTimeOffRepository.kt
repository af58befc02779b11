package com.daldario.tempo.data.repositories

import com.daldario.tempo.data.adapters.AvailableTimeOffAdapters
import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.AvailableTimeOffEntityRequest
import com.daldario.tempo.utilities.toPackedDateInt
import korlibs.time.Date
import korlibs.time.days
import korlibs.time.minutes
import unnamed.AvailableTimeOffSlot
import unnamed.AvailableTimeOffSource
import unnamed.Callable2
import unnamed.FlowCollector3
import unnamed.TimeOffRequestApi

/**
 * Cache entries are keyed per activity code and date, so each day of each code is a separate slot.
 */
internal class AvailableTimeOffRepository(
    private val api: Callable2<TimeOffRequestApi>,
    private val cache: FlowCollector3<
        Pair<ActivityCode.ActivityCodeId, Date>,
        AvailableTimeOffSlot,
        >,
) : AvailableTimeOffSource {

    override suspend fun invalidate() = cache.clearAll()

    /**
     * If two responses produce the same code and date, toMap keeps the later slot.
     */
    private suspend fun getAvailableTimeOffFromApi(
        keys: Iterable<Pair<ActivityCode.ActivityCodeId, Date>>,
    ): Map<Pair<ActivityCode.ActivityCodeId, Date>, AvailableTimeOffSlot?> =
        AvailableTimeOffAdapters.toDayStatusRequests(keys)
            .flatMap { request ->
                api().fetchDayStatus(request)
                    .entities
                    .flatMap { entity ->
                        with(AvailableTimeOffAdapters.dateRange) {
                            // Pairs consecutive days from startDate with the per-interval values,
                            // one day per index. zip stops at the shortest list. For example,
                            // minutes [60, 0] and waitlisted [1, 2, 3] give day D → (60 min, 1)
                            // and D+1 → (0, 2); the third count is dropped.
                            generateSequence(Date(entity.startDate.toPackedDateInt())) { it + 1.days }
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

    override suspend fun getAvailableTimeOff(
        request: AvailableTimeOffEntityRequest,
    ) = ApiException.Resource.GetAvailableTimeOff
        .result {
            // Failures are reported as a GetAvailableTimeOff resource error.
            getAvailableTimeOffFromApi(request.keys)
        }
}
