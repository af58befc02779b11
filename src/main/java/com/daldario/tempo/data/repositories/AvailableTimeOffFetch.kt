package com.daldario.tempo.data.repositories

import com.daldario.tempo.domain.entities.AvailableTimeOffEntityRequest
import com.daldario.tempo.utilities.dateSequence
import korlibs.time.Date
import kotlin.sequences.map
import kotlin.sequences.toList
import unnamed.AvailableTimeOffResponses

context(repo: AvailableTimeOffRepository)
internal suspend fun fetchAvailableTimeOff(timeOffRange: AvailableTimeOffEntityRequest): Map<Date, AvailableTimeOffResponses> {

    // One request per day in the range, each paired with the same activity code.
    val requests =
        timeOffRange.range.dateSequence().map { day ->
            timeOffRange.activityCodeId to day
        }.toList()

    // Every pair shares one activity code id, so keying by day alone keeps entries distinct.
    return repo.reusable.forEachValue(requests) { range ->
        getAvailableTimeOffFromApi(range)
    }.mapKeys { map ->
        map.key.second
    }

}
