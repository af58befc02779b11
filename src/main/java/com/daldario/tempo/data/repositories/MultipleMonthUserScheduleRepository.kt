/*
 * Serves schedule bundles for a run of consecutive months, answering from two per-month caches
 * when the shift cache holds every month and otherwise fetching the whole range from the time-off
 * API. fetchChunk checks the caches under a mutex and hands off to loadSchedule, which commits
 * activity codes, converts the response and writes every month back to both caches. fetchRange
 * evicts a range so the next fetchChunk reloads it, and calls prepare on the committer whose
 * commit loadSchedule reads.
 */
package com.daldario.tempo.data.repositories

import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.data.adapters.toScheduleBundle
import korlibs.time.YearMonth
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AgentScheduleRequest
import unnamed.KeyedCache
import unnamed.ManagementUnitRepository
import unnamed.PublishedSchedule
import unnamed.ScheduleBundle
import unnamed.ScheduleRepository
import unnamed.TimeOffRequestApi
import unnamed.TwoPhaseCommitter

class MultipleMonthUserScheduleRepository(
    private val api: () -> TimeOffRequestApi,
    private val activityCodeRepository: TwoPhaseCommitter,
    private val managementUnitRepository: ManagementUnitRepository,
    private val shiftCache: KeyedCache<YearMonth, Map<Shift.Id, Shift>>,
    private val scheduleCache: KeyedCache<YearMonth, List<PublishedSchedule>>
) : ScheduleRepository {

    /**
     * Serializes fetchChunk; loadSchedule's return is evaluated inside withLock, so a concurrent
     * caller waits for that load and then finds the months cached.
     */
    private val mutex = Mutex()

    override suspend fun fetchChunk(
        initialPosition: YearMonth,
        position: YearMonth
    ): Result<ScheduleBundle> = runCatching {
        val months = monthsBetween(initialPosition, position)

        mutex.withLock {
            // The cache is used only when every requested month is present; otherwise load from the API
            val cachedShiftList = months
                .asFlow()
                .mapNotNull { month -> shiftCache.get(month)?.let { month to it } }
                .toList()
                .toMap()
                .takeIf { it.size == months.count() }
                ?: return loadSchedule(initialPosition, position)

            // Only shift entries decide a cache hit, so a month with no schedule entry just
            // contributes nothing here.
            val publishedSchedules = months
                .asFlow()
                .flatMapConcat { month ->
                    scheduleCache.get(month)
                        .orEmpty()
                        .asFlow()
                }
                .toList()

            ScheduleBundle(
                schedules = publishedSchedules,
                shiftsByMonth = cachedShiftList
            )
        }
    }

    override suspend fun fetchRange(initialPosition: YearMonth, position: YearMonth) {
        monthsBetween(initialPosition, position).forEach { month ->
            shiftCache.remove(month)
            scheduleCache.remove(month)
        }
        activityCodeRepository.prepare()
    }

    suspend fun loadSchedule(
        initialPosition: YearMonth,
        position: YearMonth
    ): Result<ScheduleBundle> = ApiException.Resource.GetUserSchedule {
        val activityCodes = activityCodeRepository.commit().getOrThrow()
        val months = monthsBetween(initialPosition, position)
        // The request runs from day 1 of the first month to day it.days of the last, so February
        // to April gives startDate February 01 and endDate April 30.
        val response = api().fetchTimeOffQuota(
            AgentScheduleRequest(
                startDate = months.first().let { isoDate(it.yearInt, it.month1, 1) },
                endDate = months.last().let { isoDate(it.yearInt, it.month1, it.days) }
            )
        )
        // Every month of the range is stored, an empty one too, so a later read finds it cached.
        response.toScheduleBundle(activityCodes, months).also { bundle ->
            months.forEach { month ->
                shiftCache.set(month, bundle.shiftsByMonth[month].orEmpty())
                // A schedule is stored under every month its range overlaps, so one crossing a
                // month boundary lands in both months.
                scheduleCache.set(month, bundle.schedules.filter { it.touches(month) })
            }
        }
    }
}

// The months from start to end, both included.
private fun monthsBetween(start: YearMonth, end: YearMonth): List<YearMonth> =
    generateSequence(start) { it + korlibs.time.MonthSpan(1) }
        .takeWhile { it.yearInt * 12 + it.month1 <= end.yearInt * 12 + end.month1 }
        .toList()

/**
 * Zero-pads to a four-digit year and two-digit month and day: year 5, month 3, day 7 give
 * "0005-03-07".
 */
private fun isoDate(year: Int, month: Int, day: Int) = "%04d-%02d-%02d".format(year, month, day)

private fun PublishedSchedule.touches(month: YearMonth): Boolean {
    val first = korlibs.time.Date(month.yearInt, month.month1, 1).dateTimeDayStart
    // last is the midnight after the month's final day, 86,400,000 ms being 24 hours, so the month
    // is the half-open span from first to last.
    val last = korlibs.time.Date(month.yearInt, month.month1, month.days).dateTimeDayStart + korlibs.time.TimeSpan(86_400_000.0)
    // The strict comparisons leave out a schedule that ends exactly at first or starts exactly at
    // last.
    return range.from < last && range.to > first
}
