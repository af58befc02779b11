/*
 * Serves an agent's time off requests from the workforce management API, turning API responses
 * into domain entities and keeping three caches in step. Reads go through timeOffRequestCache and
 * timeOffRequestWaitlistCache with cacheTimeout as expiration. A single request is looked up in
 * the cached list before the API is called. Each response is converted by toEntity, which pulls
 * activity codes and user details from the other two repositories. Creating or updating a request
 * clears all three caches, and errors caught in each API method reach mapError with a lambda that
 * throws an ApiException tagged with that operation's resource.
 */
package com.daldario.purecloud.wfmshared.data.repositories

import com.daldario.cloud.apis.WorkforceManagementApi
import com.daldario.cloud.models.TimeOffRequestResponse
import com.daldario.purecloud.wfmshared.data.adapters.toAgentTimeOffRequestPatch
import com.daldario.purecloud.wfmshared.data.adapters.toCreateAgentTimeOffRequest
import com.daldario.purecloud.wfmshared.data.adapters.toTimeOffRequest
import com.daldario.purecloud.wfmshared.data.resources.mapError
import com.daldario.purecloud.wfmshared.domain.common.ApiException
import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.createFailure
import com.daldario.purecloud.wfmshared.domain.common.throwOnFailure
import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOff
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestPatch
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestSubmission
import com.daldario.purecloud.wfmshared.domain.entities.UserTimeOffRequests
import com.daldario.purecloud.wfmshared.domain.repositories.IActivityCodeRepository
import com.daldario.purecloud.wfmshared.domain.repositories.ITimeOffRequestRepository
import com.daldario.purecloud.wfmshared.domain.repositories.IUsersRepository
import com.daldario.purecloud.wfmshared.util.parseDate
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan

/**
 * api is a factory that is invoked anew at the start of each API call rather than a held client;
 * the three caches are always cleared together by invalidateTimeOffRequestsCache.
 */
internal class TimeOffRequestRepository(
    val api: () -> WorkforceManagementApi,
    val activityCodeRepository: IActivityCodeRepository,
    val usersRepository: IUsersRepository,
    val timeOffRequestCache: ICache<Any, UserTimeOffRequests>,
    val timeOffRequestWaitlistCache: ICache<String, Map<Date, Int>>,
    val availableTimeOffCache: ICache<Pair<String, Date>, AvailableTimeOff>,
    val cacheTimeout: TimeSpan
) : ITimeOffRequestRepository {

    /**
     * Builds the user map handed to toTimeOffRequest, which always holds the active user and adds
     * the submitter only when it is someone else and getUserInfo succeeds. Activity-code and
     * active-user results go through throwOnFailure before their values are read, whereas a failed
     * submitter lookup only leaves that user out.
     */
    private suspend fun TimeOffRequestResponse.toEntity(hasTimeZones: Boolean): TimeOffRequest {
        val activityCodesResult = activityCodeRepository.getActivityCodes()
        throwOnFailure(activityCodesResult)
        val activityCodes = activityCodesResult.value

        val activeUserResult = usersRepository.getActiveUsersInfo()
        throwOnFailure(activeUserResult)
        val activeUser = activeUserResult.value

        // Example: if submitter u1 is the active user, the map is {u1}; if submitter u2's lookup
        // fails, the map is {u1, u2 to null}, which the filter below reduces to {u1}.
        val usersMap = if (submittedBy.id == activeUser.id) {
            mapOf(activeUser.id to activeUser)
        } else {
            val userResult = usersRepository.getUserInfo(submittedBy.id)
            val submittedByUser = if (!userResult.isFailure) userResult.value else null

            mapOf(
                activeUser.id to activeUser,
                submittedBy.id to submittedByUser
            )
        }

        // A null entry stands for an unknown submitter, as a missing one does in the adapter.
        return this.toTimeOffRequest(activityCodes, usersMap.mapNotNull { (id, user) -> user?.let { id to it } }.toMap(), hasTimeZones)
    }

    override suspend fun createTimeOffRequest(
        submission: TimeOffRequestSubmission,
        hasTimeZones: Boolean
    ): Result<TimeOffRequest> {
        // The catch covers the POST, the conversion and the cache clearing alike, so an error in
        // any of them becomes a failure Result whose mapError lambda throws ApiException with
        // CreateTimeOffRequest.
        return try {
            Result(
                api()
                    .postWorkforcemanagementTimeoffrequests(submission.toCreateAgentTimeOffRequest)
                    .toEntity(hasTimeZones)
                    .also {
                        // Invalidate the caches after creating the time off request
                        invalidateTimeOffRequestsCache()
                    }
            )
        } catch (e: Throwable) {
            // The explicit type argument makes the failure Result a Result<TimeOffRequest>,
            // matching the success branch ahead of mapError.
            Result<TimeOffRequest>(createFailure(e))
        }.mapError { throw ApiException(it, ApiException.Resource.CreateTimeOffRequest) }
    }

    /**
     * A hit in the cached list was converted with the flag given to getTimeOffRequests, so
     * hasTimeZones only affects an API fetch. A request fetched here is not written back to the
     * cache.
     */
    override suspend fun getTimeOffRequest(id: String, hasTimeZones: Boolean): Result<TimeOffRequest> {
        return try {
            // Search in the cached time off requests
            Result(
                timeOffRequestCache.get(TIME_OFF_REQUESTS_KEY)
                    ?.timeOffRequests
                    ?.get(id)
                    ?: // If the time off request is not cached, make the call
                    api()
                        .getWorkforcemanagementTimeoffrequest(id)
                        .toEntity(hasTimeZones)
            )
        } catch (e: Throwable) {
            // Only failures are passed through the error mapping
            Result<TimeOffRequest>(createFailure(e))
                .mapError { throw ApiException(it, ApiException.Resource.GetTimeOffRequest) }
        }
    }

    override suspend fun getWaitlistPositions(timeOffRequestId: String, hasTimeZones: Boolean): Result<Map<Date, Int>> {
        // Waitlist positions are only requested when the flag is set; otherwise an empty map is returned
        return if (hasTimeZones) {
            // Positions are cached per request id for cacheTimeout, so each time off request has
            // its own entry.
            timeOffRequestWaitlistCache.getOrUpdate(
                key = timeOffRequestId,
                expiration = cacheTimeout
            ) {
                try {
                    Result(
                        api()
                            .getWorkforcemanagementTimeoffrequestWaitlistpositions(timeOffRequestId)
                            .entities
                            .associate {
                                kotlin.run {
                                    DateTime(parseDate(it.date)).date to it.waitlistPosition
                                }
                            }
                    )
                } catch (e: Throwable) {
                    Result<Map<Date, Int>>(createFailure(e))
                }.mapError { throw ApiException(it, ApiException.Resource.GetWaitlistPositions) }
            }
        } else {
            // With the flag off, neither the cache nor the API is touched, and callers get a
            // successful empty map rather than a failure.
            Result(mapOf())
        }
    }

    /**
     * Follows the same flow as createTimeOffRequest: the patch is sent under
     * patch.timeOffRequestId, the response is converted, the caches are cleared, and failures are
     * rethrown as ApiException with UpdateTimeOffRequest.
     */
    override suspend fun updateTimeOffRequest(patch: TimeOffRequestPatch, hasTimeZones: Boolean): Result<TimeOffRequest> {
        return try {
            Result(
                api()
                    .patchWorkforcemanagementTimeoffrequest(
                        patch.timeOffRequestId,
                        patch.toAgentTimeOffRequestPatch
                    )
                    .toEntity(hasTimeZones)
                    .also {
                        // Invalidate the caches after updating the time off request
                        invalidateTimeOffRequestsCache()
                    }
            )
        } catch (e: Throwable) {
            Result<TimeOffRequest>(createFailure(e))
        }.mapError { throw ApiException(it, ApiException.Resource.UpdateTimeOffRequest) }
    }

    /**
     * Clearing all three caches makes the next getTimeOffRequests, getTimeOffRequest and
     * getWaitlistPositions calls go back to the API instead of returning entries from before the
     * change.
     */
    private fun invalidateTimeOffRequestsCache() {
        timeOffRequestCache.clear()
        timeOffRequestWaitlistCache.clear()
        availableTimeOffCache.clear()
    }

    override suspend fun getTimeOffRequests(isTimeOffLimitFeatureToggleOn: Boolean): Result<UserTimeOffRequests> {
        // The result is cached under TIME_OFF_REQUESTS_KEY for cacheTimeout, and this is the list
        // that getTimeOffRequest searches first.
        return timeOffRequestCache.getOrUpdate(
            key = TIME_OFF_REQUESTS_KEY,
            expiration = cacheTimeout
        ) {
            try {
                Result(
                    api()
                        .getWorkforcemanagementTimeoffrequests(false)
                        .timeOffRequests.map {
                            // Each conversion repeats the activity-code and active-user lookups
                            // and may fetch one submitter per request. The block below then
                            // fetches both once more for the UserTimeOffRequests container.
                            it.toEntity(isTimeOffLimitFeatureToggleOn)
                        }.let { requests ->
                            val activityCodesResult = activityCodeRepository.getActivityCodes()
                            throwOnFailure(activityCodesResult)
                            val activityCodes = activityCodesResult.value

                            val usersResult = usersRepository.getActiveUsersInfo()
                            throwOnFailure(usersResult)
                            val activeUser = usersResult.value

                            // associateBy keys the map by request id, so if two requests share an
                            // id, the later one wins.
                            val keyedTimeOffRequests = requests.associateBy { it.id }

                            UserTimeOffRequests(activityCodes, activeUser, keyedTimeOffRequests)
                        }
                )
            } catch (e: Throwable) {
                Result<UserTimeOffRequests>(createFailure(e))
            }.mapError { throw ApiException(it, ApiException.Resource.GetTimeOffRequests) }
        }
    }

    /**
     * This clears more than create or update do: besides this repository's three caches, it also
     * asks the activity-code and users repositories to drop theirs.
     */
    override fun invalidateCache() {
        invalidateTimeOffRequestsCache()
        activityCodeRepository.invalidateCache()
        usersRepository.invalidateCache()
    }

    companion object {
        /**
         * The shared key lets getTimeOffRequests write and getTimeOffRequest read the same cache
         * entry.
         */
        private const val TIME_OFF_REQUESTS_KEY = "timeOffRequestsCache"
    }
}
