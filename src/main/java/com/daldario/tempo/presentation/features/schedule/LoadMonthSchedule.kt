/*
 * Requests the schedule for the month before through the month after the model's date and returns
 * the use case result directly.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.utilities.toYearMonth
import korlibs.time.months

internal suspend fun ScheduleViewModelV2.loadMonthSchedule(
    model: ScheduleViewModelV2.BaseModel,
    cacheAction: CacheAction,
) = getMultipleMonthScheduleUseCase(
    model.date.toYearMonth() + (-1).months,
    model.date.toYearMonth() + 1.months,
    cacheAction,
)
