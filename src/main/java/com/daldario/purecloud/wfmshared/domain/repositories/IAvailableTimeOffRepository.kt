/*
 * Declares a suspending, Result-wrapped lookup of available time off per date for a given request,
 * alongside a separate cache reset.
 */
package com.daldario.purecloud.wfmshared.domain.repositories

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOff
import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOffEntityRequest
import com.soywiz.klock.Date

interface IAvailableTimeOffRepository {
    suspend fun getAvailableTimeOff(
        request: AvailableTimeOffEntityRequest,
        forceRefresh: Boolean
    ): Result<Map<Date, AvailableTimeOff>>

    /**
     * Not a suspend function, so it can be called outside a coroutine.
     */
    fun invalidateCache()
}
