/*
 * Fetches the current agent's schedule shifts for a month through a month-keyed cache with a fixed
 * timeout. When the cache runs the update block, activity codes are loaded first and passed to the
 * shift adapter, so the API response maps into Shift entities.
 */
package com.daldario.purecloud.wfmshared.data.repositories

import com.daldario.cloud.apis.WorkforceManagementApi
import com.daldario.purecloud.wfmshared.data.adapters.getMonthRange
import com.daldario.purecloud.wfmshared.data.adapters.shifts
import com.daldario.purecloud.wfmshared.data.resources.mapError
import com.daldario.purecloud.wfmshared.domain.common.ApiException
import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.getOrThrow
import com.daldario.purecloud.wfmshared.domain.common.runCatching
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.domain.repositories.IActivityCodeRepository
import com.daldario.purecloud.wfmshared.domain.repositories.IUserScheduleRepository
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.YearMonth

internal class UserScheduleRepository(
        val api: () -> WorkforceManagementApi,
        val activityCodeRepository: IActivityCodeRepository,
        val cache: ICache<YearMonth, List<Shift>>,
        private val cacheTimeout: TimeSpan
) : IUserScheduleRepository {

    override suspend fun getUserSchedule(month: YearMonth): Result<List<Shift>> =
            cache.getOrUpdate(month, cacheTimeout) {
                runCatching {
                    // A failed activity-code lookup throws here, so it takes the same error path
                    // as the schedule call and ends up tagged GetUserSchedule.
                    val activityMap = activityCodeRepository.getActivityCodes().getOrThrow()
                    // The request spans the month range from getMonthRange, with start and end
                    // sent as ISO 8601 timestamps.
                    api().postWorkforcemanagementAgentschedulesMine(
                            month.getMonthRange().toRequest()
                    ).shifts(activityMap)
                }.mapError { throw ApiException(it, ApiException.Resource.GetUserSchedule) }
            }

    /**
     * Clears the activity-code cache as well as the month entry, so the next fetch reloads both.
     */
    override fun invalidateCache(month: YearMonth) {
        cache.remove(month)
        activityCodeRepository.invalidateCache()
    }
}
