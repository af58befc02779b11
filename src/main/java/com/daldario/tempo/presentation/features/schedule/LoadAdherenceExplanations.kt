/*
 * Fetches the user's adherence explanations for a time window around the current moment and
 * publishes them to adherenceExplanations, keeping an empty map when the use case fails.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.utilities.toEpochMillis
import com.daldario.tempo.utilities.toInstant
import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.TimeSpan
import korlibs.time.months

internal suspend fun ScheduleViewModelV2.loadAdherenceExplanations(
    cacheAction: CacheAction,
) {
    val now = DateTime(dateTimeSource.now().toEpochMillis())
    // from the supported historical months back up to the future limit ahead
    val range = runningLateRequestRules.run {
        DateTimeRange(
            now - supportedHistoricalMonths.months,
            now + TimeSpan(eligibleActivityEndVariance)
        )
    }
    // The window is passed as an end-exclusive range of instants, so its upper bound itself is not
    // part of the request.
    adherenceExplanations.value = getMyAdherenceExplanationsUseCase(
        range.from.toInstant()..<range.to.toInstant(), cacheAction
    ).getOrDefault(emptyMap())
}
