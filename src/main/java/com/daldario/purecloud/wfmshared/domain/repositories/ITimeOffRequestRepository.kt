/*
 * Declares suspending time-off request operations: listing them with the active user and activity
 * codes, fetching one by id, fetching its waitlist positions, creating from a submission and
 * updating from a patch. Each takes a forceRefresh flag and returns a Result, while
 * invalidateCache is non-suspending.
 */
package com.daldario.purecloud.wfmshared.domain.repositories

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestPatch
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestSubmission
import com.daldario.purecloud.wfmshared.domain.entities.UserTimeOffRequests
import com.soywiz.klock.Date

interface ITimeOffRequestRepository {
    suspend fun getTimeOffRequests(forceRefresh: Boolean): Result<UserTimeOffRequests>

    suspend fun getTimeOffRequest(id: String, forceRefresh: Boolean): Result<TimeOffRequest>

    /**
     * Maps each date to an Int position for the request with the given id.
     */
    suspend fun getWaitlistPositions(
        id: String,
        forceRefresh: Boolean
    ): Result<Map<Date, Int>>

    suspend fun createTimeOffRequest(
        submission: TimeOffRequestSubmission,
        forceRefresh: Boolean
    ): Result<TimeOffRequest>

    suspend fun updateTimeOffRequest(
        patch: TimeOffRequestPatch,
        forceRefresh: Boolean
    ): Result<TimeOffRequest>

    fun invalidateCache()
}
