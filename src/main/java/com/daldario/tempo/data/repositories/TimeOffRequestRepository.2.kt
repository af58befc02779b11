package com.daldario.tempo.data.repositories

import co.touchlab.kermit.Logger
import com.daldario.cloud.models.AgentTimeOffRequestPatch
import com.daldario.cloud.models.TimeOffRequestResponse
import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.common.InvalidActivityCodeIdException
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.ClearTimeOffEstimate
import com.daldario.tempo.domain.entities.GetMyTimeOffBalances
import com.daldario.tempo.domain.entities.TimeOffBalance
import com.daldario.tempo.domain.entities.TimeOffEstimateResponse
import com.daldario.tempo.domain.entities.TimeOffRequest
import com.daldario.tempo.domain.entities.TimeOffRequestPatch
import com.daldario.tempo.domain.entities.TimeOffRequestSubmission
import com.daldario.tempo.domain.entities.UserTimeOffRequests
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.wrapped.WDate
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.daldario.tempo.data.repositories.ActivityCodeRepository
import unnamed.CreateAgentTimeOffRequest
import unnamed.DataProvider
import unnamed.DateTimeValue
import unnamed.DateValue
import unnamed.DiAware
import unnamed.EnumValue
import unnamed.EventData
import unnamed.GetHrisSyncStatusRequest
import unnamed.HrisSyncStatus
import unnamed.Instant
import unnamed.JobDetail
import unnamed.ProfileDto
import unnamed.SuitableMyTimeOffRequest
import unnamed.TimeOffEstimateRequest
import unnamed.TimeOffRequestApi
import unnamed.TimeOffRequestRepositoryApi
import com.daldario.tempo.data.repositories.UsersRepository
import unnamed.toJobDetail
import unnamed.toProfileDto
import unnamed.toRequestStatus
import unnamed.toTimeOffSubStatus

public class TimeOffRequestRepository(
    private val api: DiAware<TimeOffRequestApi>,
    private val activityCodeRepository: ActivityCodeRepository,
    private val usersRepository: UsersRepository,
    private val timeOffRequestsCache: DataProvider<Any, UserTimeOffRequests>,
    private val timeOffRequestsByIdCache: DataProvider<TimeOffRequest.ActivityCodeId, TimeOffRequest>,
    private val timeOffRequestWaitlistCache: DataProvider<TimeOffRequest.ActivityCodeId, Map<Date, Int>>,
    private val availableTimeOffCache: DataProvider<Pair<ActivityCode.ActivityCodeId, Date?>, SuitableMyTimeOffRequest>,
    private val myTimeOffBalancesCache: DataProvider<Pair<ActivityCode.ActivityCodeId, WDate>, TimeOffBalance>,
    private val timeOffEstimateFullDayCache: DataProvider<ActivityCode.ActivityCodeId, Map<Date, DateValue>>,
    private val timeOffEstimatePartialDayCache: DataProvider<ActivityCode.ActivityCodeId, Map<DateTime, DateTimeValue>>,
    private val hrisSyncCache: DataProvider<GetHrisSyncStatusRequest, HrisSyncStatus>,
) : TimeOffRequestRepositoryApi {

    private val mutex = Mutex()

    private val balanceCompletionFlow = MutableStateFlow<Map<String, Pair<JobDetail?, ProfileDto?>>>(emptyMap())

    private suspend fun TimeOffRequestResponse.toEntity(): TimeOffRequest {
        val activityCodeIdToCode = activityCodeRepository.prepare().getOrThrow()
        val loggedInUser = usersRepository.getPending().getOrThrow()
        // The logged-in user's name needs no lookup. Other submitters are fetched, and an unknown
        // one gets an empty name.
        val submittedUserName = if (submittedBy.id == loggedInUser.user.id) {
            loggedInUser.name
        } else {
            usersRepository.saveItems(listOf(submittedBy.id)).getOrThrow()[submittedBy.id]?.name
                ?: ""
        }
        val codeId = ActivityCode.ActivityCodeId(activityCodeId)
        // A request whose activity code is not among the prepared codes is logged and fails the
        // whole conversion. A list fetch then fails if any single request has an unknown code.
        val activityCode = activityCodeIdToCode[codeId] ?: run {
            Logger.d(tag = "invalidActivityCodeId") { "Invalid Activity Code Id $codeId" }
            throw InvalidActivityCodeIdException(null)
        }
        return TimeOffRequest(
            TimeOffRequest.ActivityCodeId(id),
            isFullDayRequest,
            activityCode,
            status.value.toRequestStatus(),
            substatus?.value?.toTimeOffSubStatus(),
            null,
            paid,
            partialDayStartDateTimes.map(Instant::toString),
            fullDayDates,
            dailyDurationMinutes,
            durationMinutes,
            payableMinutes,
            notes,
            submittedUserName,
            submittedDate.toString(),
            loggedInUser,
            payableMinutes?.sum(),
        )
    }

    private suspend fun updateEstimateCache(
        estimate: TimeOffEstimateResponse,
        request: TimeOffEstimateRequest,
    ) {
        // New estimates are added to the existing map for the activity code. A date or time
        // already present is replaced by the newer estimate.
        estimate.apply {
            val fullDayCache = timeOffEstimateFullDayCache.get(activityCodeId)
            if (request.isFullDayRequest) {
                timeOffEstimateFullDayCache.updateValue(
                    activityCodeId,
                    (fullDayCache ?: mapOf()) + (fullDayEstimates?.associateBy { slot -> slot.date.value } ?: mapOf()),
                )
            }
            val partialDayCache = timeOffEstimatePartialDayCache.get(activityCodeId)
            if (!request.isFullDayRequest) {
                timeOffEstimatePartialDayCache.updateValue(
                    activityCodeId,
                    (partialDayCache ?: mapOf()) + (partialDayEstimates?.associateBy { slot -> slot.dateTime.value } ?: mapOf()),
                )
            }
        }
    }

    /**
     * Activity codes and users are also invalidated because request conversion reads both.
     */
    override suspend fun invalidateCache() {
        invalidateTimeOffRequestsCache()
        activityCodeRepository.invalidateCache()
        usersRepository.invalidateCache()
    }

    override suspend fun clearTimeOffEstimate(clearTimeOffEstimate: ClearTimeOffEstimate) {
        // Without an activity code change, only partial-day estimates are dropped and full-day
        // estimates stay cached. A code change clears both.
        if (!clearTimeOffEstimate.activityCodeModified) {
            timeOffEstimatePartialDayCache.clearAll()
        } else {
            timeOffEstimateFullDayCache.clearAll()
            timeOffEstimatePartialDayCache.clearAll()
        }
    }

    override suspend fun processTimeOffBalanceJob(jobId: String): Result<EventData> =
        ApiException.Resource.GetTimeOffBalanceJobQuery.onError {
            api().getTimeOffBalanceJob(jobId)
        }

    override suspend fun updateTimeOffRequest(timeOffRequestPatch: TimeOffRequestPatch): Result<TimeOffRequest> =
        ApiException.Resource.UpdateTimeOffRequest.onError {
            val model = api().patchTimeOffRequest(
                timeOffRequestPatch.id.value,
                AgentTimeOffRequestPatch(
                    true,
                    timeOffRequestPatch.status?.let {
                        // The `when` covers every patch status, so a new status will not compile
                        // until it is mapped here.
                        when (it) {
                            TimeOffRequestPatch.Status.CANCELED -> EnumValue(AgentTimeOffRequestPatch.Status.CANCELED)
                        }
                    },
                    timeOffRequestPatch.notes,
                ),
            ).toEntity()
            // The patched request changes the cached lists, so all time-off caches are cleared
            // after the call succeeds.
            invalidateTimeOffRequestsCache()
            model
        }

    override suspend fun getMyTimeOffBalanceQuery(query: GetMyTimeOffBalances): Result<EventData> =
        ApiException.Resource.GetMyTimeOffBalanceQuery.onError {
            api().getMyTimeOffBalances(query)
        }

    /**
     * The mutex spans the cache lookup, the API call and the cache write, so concurrent estimate
     * requests cannot both miss the same day and then overwrite each other's merged map.
     */
    override suspend fun getTimeOffEstimate(request: TimeOffEstimateRequest): Result<TimeOffEstimateResponse> = try {
        mutex.withLock {
            val fullDayCache = timeOffEstimateFullDayCache.get(request.activityCode.activityCodeId)
            val partialDayCache = timeOffEstimatePartialDayCache.get(request.activityCode.activityCodeId)
            // Only the days without a cached estimate are sent to the API; a fully cached request is answered locally.
            val uncachedRequest = if (request.isFullDayRequest) {
                val uncachedDates = request.fullDaySchedule.filter { fullDayCache?.containsKey(it.value) != true }
                if (uncachedDates.isEmpty()) {
                    return@withLock Result.success(
                        TimeOffEstimateResponse(
                            request.activityCode.activityCodeId,
                            request.fullDaySchedule.mapNotNull { fullDayCache?.get(it.value) },
                            paid = request.paid,
                        ),
                    )
                }
                request.copy(fullDaySchedule = uncachedDates)
            } else {
                val uncachedSlots = request.partialDaySchedule.filter {
                    !(partialDayCache ?: mapOf()).containsKey(DateTime(it.first.a()))
                }
                if (uncachedSlots.isEmpty()) {
                    return@withLock Result.success(
                        TimeOffEstimateResponse(
                            request.activityCode.activityCodeId,
                            partialDayEstimates = request.partialDaySchedule.mapNotNull { partialDayCache?.get(DateTime(it.first.a())) },
                            paid = request.paid,
                        ),
                    )
                }
                request.copy(partialDaySchedule = uncachedSlots)
            }
            ApiException.Resource.GetTimeOffEstimate.onError {
                val estimate = api().getTimeOffEstimate(uncachedRequest)
                // The original request, not the reduced one, decides whether the full-day or the
                // partial-day cache is updated. Both share the same full-day flag.
                updateEstimateCache(estimate, request)
                estimate
            }
        }
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun createTimeOffRequest(timeOffRequestSubmission: TimeOffRequestSubmission): Result<TimeOffRequest> =
        ApiException.Resource.CreateTimeOffRequest.onError {
            val model = api().createTimeOffRequest(
                CreateAgentTimeOffRequest(
                    timeOffRequestSubmission.activityCodeId.value,
                    timeOffRequestSubmission.dailyDurationMinutes,
                    timeOffRequestSubmission.notes,
                    timeOffRequestSubmission.fullDayDates?.toList(),
                    timeOffRequestSubmission.partialDayStartDateTimes?.map { Instant.parse(it) },
                    timeOffRequestSubmission.durations?.map { item -> (item.milliseconds / 60_000).roundToInt() },
                    timeOffRequestSubmission.payableDurations?.map { item -> (item.milliseconds / 60_000).roundToInt() },
                ),
            ).toEntity()
            // Creating a request can change balances, waitlists and estimates, so every time-off
            // cache is cleared, not only the request list.
            invalidateTimeOffRequestsCache()
            model
        }

    override suspend fun getWaitlistPositions(activityCodeId: TimeOffRequest.ActivityCodeId): Result<Map<Date, Int>> =
        timeOffRequestWaitlistCache.getOrFetch(activityCodeId) {
            api().getWaitlistPositions(activityCodeId.value)
        }

    override suspend fun getHrisSyncStatus(hrisSyncStatusQuery: GetHrisSyncStatusRequest): Result<HrisSyncStatus> =
        hrisSyncCache.getOrFetch(hrisSyncStatusQuery) {
            api().getHrisSyncStatus(hrisSyncStatusQuery)
        }

    override suspend fun getTimeOffRequest(activityCodeId: TimeOffRequest.ActivityCodeId): Result<TimeOffRequest> =
        timeOffRequestsByIdCache.getOrFetch(activityCodeId) {
            api().getTimeOffRequest(activityCodeId.value).toEntity()
        }

    override suspend fun updateMyTimeOffBalanceComplete(request: EventData): Result<Unit> = runCatching {
        // A job without a result publishes only the profile data and writes no balances.
        if (request.result == null) {
            balanceCompletionFlow.value = mapOf(request.id to Pair(null, request.toProfileDto()))
            return@runCatching
        }
        val jobDetail = request.toJobDetail()
        // Balances are cached per activity code and date before the completion is published, so
        // collectors reading the cache afterwards see them.
        jobDetail.balances?.forEach {
            myTimeOffBalancesCache.updateValue(
                Pair(it.activityCodeId, it.date),
                it,
            )
        }
        // The flow holds only the latest job, keyed by its id. Earlier job ids are dropped from
        // the map.
        balanceCompletionFlow.value = mapOf(request.id to Pair(request.toJobDetail(), null))
    }

    override fun getBalanceCompletionFlow(): StateFlow<Map<String, Pair<JobDetail?, ProfileDto?>>> = balanceCompletionFlow

    override suspend fun getTimeOffRequests(): Result<UserTimeOffRequests> =
        timeOffRequestsCache.getOrFetch("timeOffRequestsCache") {
            UserTimeOffRequests(api().getTimeOffRequests().map { it.toEntity() })
        }

    override suspend fun invalidateTimeOffRequestsCache() {
        timeOffRequestsCache.clearAll()
        timeOffRequestsByIdCache.clearAll()
        timeOffRequestWaitlistCache.clearAll()
        availableTimeOffCache.clearAll()
        myTimeOffBalancesCache.clearAll()
        timeOffEstimateFullDayCache.clearAll()
        timeOffEstimatePartialDayCache.clearAll()
        hrisSyncCache.clearAll()
    }
}
