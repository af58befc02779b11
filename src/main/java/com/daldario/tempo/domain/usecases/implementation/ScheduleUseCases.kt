/*
 * Exposes schedule queries as suspend function properties over a ScheduleRepository, each
 * returning a Result. Each query reads a ScheduleBundle through fetchChunk and narrows its
 * shiftsByMonth maps to what the caller asked for. When the caller passes INVALIDATE_CACHE,
 * getMyShifts and getMultipleMonthsSchedule first call fetchRange and ignore what it returns.
 */
package com.daldario.tempo.domain.usecases.implementation

import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.MyShiftsInWeekRequest
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftYearMonths
import com.daldario.tempo.utilities.toYearMonth
import korlibs.time.Date
import korlibs.time.YearMonth
import korlibs.time.days
import korlibs.time.minus
import korlibs.time.plus
import unnamed.ScheduleBundle
import unnamed.ScheduleRepository

class ScheduleUseCases(scheduleRepository: ScheduleRepository) {

    /**
     * Fetches one chunk per month from ShiftYearMonths.getYearMonths, flattens every month's
     * shifts and keeps those whose week equals request.shiftWeekStart. A failed chunk throws from
     * getOrThrow, and runCatching turns that into a failed Result.
     */
    val getMyShiftsInWeek: suspend (MyShiftsInWeekRequest) -> Result<Map<Shift.Id, Shift>> = { request ->
        runCatching {
            val cacheAction = CacheAction.USE_CACHE
            if (cacheAction == CacheAction.INVALIDATE_CACHE) {
                ShiftYearMonths.getYearMonths(request).forEach { yearMonth ->
                    scheduleRepository.fetchRange(yearMonth, yearMonth)
                }
            }
            ShiftYearMonths.getYearMonths(request)
                .map { yearMonth ->
                    scheduleRepository.fetchChunk(yearMonth, yearMonth)
                        .getOrThrow()
                        .shiftsByMonth.values.map { shifts ->
                            shifts.values.toList()
                        }.flatten()
                }.flatten()
                .filter { shift ->
                    shift.week == request.shiftWeekStart
                }.associateBy {
                    // For a duplicate id, associateBy keeps the last shift.
                    it.id
                }
        }
    }

    /**
     * The chunk spans from the month of day minus one day to the month of day plus one day. For
     * example, a day on the 1st makes startMonth the previous month. The first month map that
     * holds id wins, and an id that is absent gives a successful null.
     */
    val getMyShifts: suspend (Shift.Id, Date, CacheAction) -> Result<Shift?> = { id, day, cacheAction ->
        if (cacheAction == CacheAction.INVALIDATE_CACHE) {
            // Only the month of day goes to fetchRange, even though the read below can span two
            // months.
            val packedDay = day.toYearMonth()
            scheduleRepository.fetchRange(packedDay, packedDay)
        }
        val startMonth = (day - 1.days).toYearMonth()
        val endMonth = (day + 1.days).toYearMonth()
        scheduleRepository.fetchChunk(startMonth, endMonth).map { bundle ->
            bundle.shiftsByMonth.values.firstNotNullOfOrNull {
                it[id]
            }
        }
    }

    /**
     * Passes fetchChunk's Result through unchanged. cacheAction only decides whether fetchRange
     * runs first.
     */
    val getMultipleMonthsSchedule: suspend (YearMonth, YearMonth, CacheAction) -> Result<ScheduleBundle> = { startYearMonth, endYearMonth, cacheAction ->
        if (cacheAction == CacheAction.INVALIDATE_CACHE) {
            scheduleRepository.fetchRange(startYearMonth, endYearMonth)
        }
        scheduleRepository.fetchChunk(startYearMonth, endYearMonth)
    }

}
