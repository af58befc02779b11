package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.domain.entities.CacheAction
import korlibs.time.Date

/**
 * Passes the combined values for the selected date on to the view model's check.
 */
private suspend fun ScheduleViewModelV2.availableShiftsToAdd(
    date: Date,
    isFutureWeek: Boolean,
    scheduleDates: List<InnerSchedule?>,
    lastActionTaken: CacheAction?,
) = isLateRequestAllowedFlag(
    date,
    isFutureWeek,
    scheduleDates,
    lastActionTaken,
)
