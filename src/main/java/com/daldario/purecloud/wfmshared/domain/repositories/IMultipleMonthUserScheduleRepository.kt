/*
 * Declares schedule retrieval over a start-to-end month range, returning shifts grouped by month,
 * with cache invalidation taking the same two bounds.
 */
package com.daldario.purecloud.wfmshared.domain.repositories

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.soywiz.klock.YearMonth

interface IMultipleMonthUserScheduleRepository {
    suspend fun getUserSchedule(startMonth: YearMonth, endMonth: YearMonth): Result<Map<YearMonth, List<Shift>>>
    fun invalidateCache(startMonth: YearMonth, endMonth: YearMonth)
}
