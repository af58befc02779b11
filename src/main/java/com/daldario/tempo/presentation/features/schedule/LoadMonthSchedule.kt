package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.utilities.toYearMonth
import korlibs.time.months

/**
 * Bounds are one month either side of the model's date, so a March date passes February and April.
 */
private suspend fun ScheduleViewModelV2.loadMonthSchedule(
    model: ScheduleViewModelV2.BaseModel,
    cacheAction: CacheAction,
) = getMultipleMonthScheduleUseCase(
    previousMonth = model.packedDate.toYearMonth() + (-1).months,
    nextMonth = model.packedDate.toYearMonth() + 1.months,
    cacheAction = cacheAction,
)
