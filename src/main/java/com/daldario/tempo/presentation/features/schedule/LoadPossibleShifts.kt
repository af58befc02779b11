package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.utilities.toSerializableDate
import com.daldario.tempo.utilities.toYearMonth
import korlibs.time.DateTime
import unnamed.DateUnits
import unnamed.SerializableDate
import unnamed.minus
import unnamed.plus

private suspend fun ScheduleViewModelV2.loadPossibleShifts(
    model: ScheduleViewModelV2.BaseModel,
    cacheAction: CacheAction,
) = run {
    // first day of the month of the model's date, but not before the current month
    val firstDayOfMonth = maxOf(model.packedDate, DateTime.nowLocal().local.date)
        .toYearMonth()
        .let { SerializableDate(it.yearInt, it.month1, 1) }
    // With firstDayOfMonth 1 March, lastDay is 2 May and the trade range is 1 February..1 March.
    val lastDay = firstDayOfMonth.plus(2, DateUnits.MONTH).plus(1, DateUnits.DAY)
    // previous month up to the first day of the month
    val availableTradeRange = firstDayOfMonth.minus(1, DateUnits.MONTH)..firstDayOfMonth
    // Merging happens only when firstDayOfMonth is after today, which means the model's month is
    // later than the current one. The previous month is then fetched as well.
    val rangeToBeRequested = firstDayOfMonth..lastDay
    // if the available trade range is in the past then only rangeToBeRequested is requested,
    // else both ranges are merged
    val finalRangeToBeRequested = if (
        availableTradeRange.endInclusive > DateTime.nowLocal().local.date.toSerializableDate()
    ) {
        if (rangeToBeRequested.isEmpty()) {
            availableTradeRange
        } else if (availableTradeRange.isEmpty()) {
            rangeToBeRequested
        } else minOf(
            rangeToBeRequested.start,
            availableTradeRange.start
        )..maxOf(rangeToBeRequested.endInclusive, availableTradeRange.endInclusive)
    } else rangeToBeRequested
    getPossibleShiftsUseCase(
        dateRange = finalRangeToBeRequested,
        cacheAction = cacheAction,
    )
}
