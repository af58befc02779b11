/*
 * Splits a requested date range into per-day cache keys, loads any days not yet cached through the
 * API, and returns the slots keyed by date alone.
 */
package com.daldario.tempo.data.repositories

import com.daldario.tempo.domain.entities.AvailableTimeOffEntityRequest
import com.daldario.tempo.utilities.dateSequence
import korlibs.time.Date
import kotlin.sequences.map
import kotlin.sequences.toList
import unnamed.AvailableTimeOffSlot

internal suspend fun AvailableTimeOffRepository.fetchAvailableTimeOff(timeOffRange: AvailableTimeOffEntityRequest): Map<Date, AvailableTimeOffSlot> {
    val repo = this

    // A three-day range gives three pairs, and every pair has the same activityCodeId.
    val requests =
        (timeOffRange.range as ClosedRange<Date>).dateSequence().map { day ->
            timeOffRange.activityCodeId to day
        }.toList()

    return repo.cache.bulkGetOrUpdate(requests) { range ->
        // Days the API gave nothing for are not cached.
        getAvailableTimeOffFromApi(range).filterValues { it != null }.mapValues { it.value!! }
    }.mapKeys { map ->
        map.key.second
    }

}
