/*
 * Declares Result-wrapped retrieval of one month's shifts, with cache invalidation taking that
 * same month.
 */
package com.daldario.purecloud.wfmshared.domain.repositories

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.soywiz.klock.YearMonth

interface IUserScheduleRepository {
    suspend fun getUserSchedule(month: YearMonth): Result<List<Shift>>
    fun invalidateCache(month: YearMonth)
}
