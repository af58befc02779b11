/*
 * Serves an agent's own schedule as shifts grouped by calendar month, reading them from a
 * month-keyed cache when every requested month is present and otherwise loading the whole range
 * from the workforce management API. A load first fetches activity codes, then maps the API
 * response to shifts, splits them by the month their start date falls in and stores each month in
 * the cache with a timeout. Invalidating a range clears those months and also the activity code
 * cache.
 */
package com.daldario.purecloud.wfmshared.data.repositories

import com.daldario.cloud.apis.WorkforceManagementApi
import com.daldario.cloud.models.BuGetCurrentAgentScheduleRequest
import com.daldario.purecloud.wfmshared.data.adapters.shifts
import com.daldario.purecloud.wfmshared.data.adapters.startOfMonth
import com.daldario.purecloud.wfmshared.data.resources.mapError
import com.daldario.purecloud.wfmshared.domain.common.ApiException
import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.domain.repositories.IActivityCodeRepository
import com.daldario.purecloud.wfmshared.domain.repositories.IMultipleMonthUserScheduleRepository
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.daldario.purecloud.wfmshared.util.formattedIso8601DateTime
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.YearMonth
import com.soywiz.klock.months

internal class MultipleMonthUserScheduleRepository(
    private val api: () -> WorkforceManagementApi,
    private val activityCodeRepository: IActivityCodeRepository,
    private val cache: ICache<YearMonth, List<Shift>>,
    val cacheTimeout: TimeSpan
) : IMultipleMonthUserScheduleRepository {

    override suspend fun getUserSchedule(startMonth: YearMonth, endMonth: YearMonth): Result<Map<YearMonth, List<Shift>>> = try {
        // Walks every integer between the two packed values, e.g. March 2024 packs to 3 or (2024
        // shl 4) = 32387.
        val monthsToLoad = (startMonth.packed..endMonth.packed).map { YearMonth(it) }

        val cachedSchedule = monthsToLoad
            .map { it to cache[it] }
            .filter { it.second != null }
            .map { it.first to it.second!! }
            .toMap()

        // A partial hit still reloads the whole range, so cached months are never mixed with fresh
        // ones.
        if (cachedSchedule.size == monthsToLoad.size) {
            Result.success(cachedSchedule)
        } else {
            val newSchedule = loadSchedule(startMonth, endMonth)
            // The thrown ApiException is caught below and returned as Result.failure.
            newSchedule.mapError {
                throw ApiException(it, ApiException.Resource.GetUserSchedule)
            }
        }
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override fun invalidateCache(startMonth: YearMonth, endMonth: YearMonth) {
        (startMonth.packed..endMonth.packed).map { YearMonth(it) }.forEach {
            cache.remove(it)
        }

        // Activity codes are cleared too, so the next load maps shifts with fresh codes.
        activityCodeRepository.invalidateCache()
    }

    private suspend fun loadSchedule(
        startMonth: YearMonth,
        endMonth: YearMonth
    ): Result<Map<YearMonth, List<Shift>>> {

        val activityCodes = activityCodeRepository.getActivityCodes()
        // The end date is the start of the month following endMonth
        val schedule = api().postWorkforcemanagementAgentschedulesMine(
            BuGetCurrentAgentScheduleRequest(
                startDate = startMonth.startOfMonth.local.utc.formattedIso8601DateTime,
                endDate = (endMonth.startOfMonth + 1.months).local.utc.formattedIso8601DateTime
            )
        )

        // getOrThrow turns a failed activity code lookup into an exception for the caller's catch.
        val shifts = schedule.shifts(activityCodes.getOrThrow())

        val groupedSchedule = (startMonth.packed..endMonth.packed)
            .map { YearMonth(it) }
            .associateWith { month -> shifts.filter { shift -> shift.startDate.yearMonth == month } }

        groupedSchedule.forEach {
            cache.put(it.key, it.value, cacheTimeout)
        }

        return Result.success(groupedSchedule)
    }
}
