/*
 * Implements the time-off repository over a lazily supplied API, turning responses into domain
 * entities and keeping eight keyed or clearable caches in front of the calls. Reads go through the
 * caches' getOrUpdate, so an entry is fetched once and then served until cleared. Creating or
 * updating a request clears every cache afterwards, so later reads refetch. Estimates are merged
 * per activity code, day by day, so only days not seen yet reach the API. Balance job completions
 * are written into the balance cache and published through a state flow that callers watch via
 * balanceUpdates.
 */
package com.daldario.tempo.data.repositories

import co.touchlab.kermit.Logger
import com.daldario.cloud.models.AgentTimeOffRequestPatch
import com.daldario.cloud.models.TimeOffBalanceJobResponse
import com.daldario.cloud.models.TimeOffBalancesResponse
import com.daldario.cloud.models.TimeOffIntegrationStatusResponse.IntegrationStatus
import com.daldario.cloud.models.TimeOffRequestResponse
import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.common.InvalidActivityCodeIdException
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.ClearTimeOffEstimate
import com.daldario.tempo.domain.entities.GetMyTimeOffBalances
import com.daldario.tempo.domain.entities.HrisSyncStatusResponse
import com.daldario.tempo.domain.entities.TimeOffBalance
import com.daldario.tempo.domain.entities.TimeOffEstimateResponse
import com.daldario.tempo.domain.entities.TimeOffRequest
import com.daldario.tempo.domain.entities.TimeOffRequestPatch
import com.daldario.tempo.domain.entities.TimeOffRequestSubmission
import com.daldario.tempo.domain.entities.UserTimeOffRequests
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.TimeSpan
import korlibs.time.wrapped.WDate
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Instant
import com.daldario.tempo.utilities.toPackedDateInt
import unnamed.CreateAgentTimeOffRequest
import unnamed.CurrentUserTimeOffIntegrationStatusRequest
import unnamed.DateTimeValue
import unnamed.DateValue
import unnamed.EventData
import unnamed.KeyedCache
import unnamed.GetHrisSyncStatusRequest
import unnamed.HrisSyncStatus
import unnamed.JobDetail
import unnamed.ProfileDto
import unnamed.ClearableCache
import unnamed.SuspendingService
import unnamed.TimeOffBalanceJobRequest
import unnamed.TimeOffBalanceQueryResult
import unnamed.TimeOffEstimateRequest
import unnamed.TimeOffRequestApi
import unnamed.TimeOffRepository
import unnamed.toJobDetail
import unnamed.toTimeOffBalances
import unnamed.toProfileDto

/**
 * The signed-in user's time-off requests over the API, with caches for the list, single requests,
 * waitlist positions, balances, estimates and HRIS sync statuses.
 */
internal class TimeOffRequestRepository(
    internal val api: () -> TimeOffRequestApi,
    private val activityCodeRepository: ActivityCodeRepository,
    private val usersRepository: SuspendingService,
    private val timeOffRequestsCache: KeyedCache<Any, UserTimeOffRequests>,
    private val timeOffRequestsByIdCache: KeyedCache<TimeOffRequest.Id, TimeOffRequest>,
    private val timeOffRequestWaitlistCache: KeyedCache<TimeOffRequest.Id, Map<Date, Int>>,
    private val availableTimeOffCache: ClearableCache<*, *>,
    private val myTimeOffBalancesCache: KeyedCache<Pair<ActivityCode.ActivityCodeId, WDate>, TimeOffBalance>,
    private val timeOffEstimateFullDayCache: KeyedCache<ActivityCode.ActivityCodeId, Map<Date, DateValue>>,
    private val timeOffEstimatePartialDayCache: KeyedCache<ActivityCode.ActivityCodeId, Map<DateTime, DateTimeValue>>,
    private val hrisSyncCache: KeyedCache<GetHrisSyncStatusRequest, HrisSyncStatus>,
) : TimeOffRepository {

    /**
     * Only getTimeOffEstimate takes this lock, and it holds it across the API call, so concurrent
     * estimate lookups run one at a time and read the caches in turn.
     */
    private val mutex = Mutex()

    /**
     * Holds only the latest completion, keyed by event id; each event replaces the whole map
     * rather than adding to it.
     */
    private val balanceCompletionFlow = MutableStateFlow<Map<String, Pair<JobDetail?, ProfileDto?>>>(emptyMap())

    /** The balances cached per activity code and the start date of the range they were asked for. */
    internal val balanceCache get() = myTimeOffBalancesCache

    /**
     * Converts a response into an entity, resolving the activity code and the submitter's display
     * name; it throws rather than returning a result, so callers wrap it in onError or call.
     */
    internal suspend fun TimeOffRequestResponse.toEntity(): TimeOffRequest {
        // The result is used as a map from activity code id to code; a failure is rethrown here.
        val activityCodeIdToCode = activityCodeRepository.commit().getOrThrow()
        val loggedInUser = usersRepository.fetchPending().getOrThrow()
        // When the logged-in user submitted the request, their name is used directly and no lookup
        // is made.
        val submittedUserName = if (submittedBy.id == loggedInUser.userId.value) {
            loggedInUser.userName
        } else {
            // Another submitter's name is looked up by id; an id missing from the returned map
            // gives an empty name.
            usersRepository.saveItems(listOf(submittedBy.id)).getOrThrow()[submittedBy.id]?.userName
                ?: ""
        }
        val codeId = ActivityCode.ActivityCodeId(activityCodeId)
        // A code id not in the map logs the id and throws InvalidActivityCodeIdException, so one
        // unknown code fails the whole conversion, including a list load.
        val activityCode = activityCodeIdToCode[codeId] ?: run {
            Logger.withTag("invalidActivityCodeId").d { "Invalid Activity Code Id $codeId" }
            throw InvalidActivityCodeIdException()
        }
        // Partial-day start times are parsed and re-rendered as ISO-8601 instant strings; the last
        // argument is the logged-in user's id, not the submitter's.
        return TimeOffRequest(
            TimeOffRequest.Id(id),
            isFullDayRequest,
            activityCode,
            TimeOffRequest.Status.valueOf(status.name),
            substatus?.let { TimeOffRequest.SubStatus.valueOf(it.name) },
            paid,
            partialDayStartDateTimes.map { Instant.parse(it).toString() },
            fullDayManagementUnitDates.toList(),
            dailyDurationMinutes,
            null,
            null,
            notes,
            submittedUserName,
            submittedDate,
            loggedInUser.userId,
        )
    }

    /**
     * Merges new estimate entries into the cache for the response's activity code; the request,
     * not the response, picks which cache is written.
     */
    private suspend fun updateEstimateCache(
        estimate: TimeOffEstimateResponse,
        request: TimeOffEstimateRequest,
    ) {
        // Map plus lets new entries replace cached ones on the same day: cached {D1: a} merged
        // with {D1: b, D2: c} gives {D1: b, D2: c}. A null list writes the existing map back, or
        // an empty map if none existed.
        estimate.apply {
            val fullDayCache = timeOffEstimateFullDayCache.get(activityCodeId)
            if (request.isFullDayRequest) {
                timeOffEstimateFullDayCache.set(
                    activityCodeId,
                    (fullDayCache ?: mapOf()) + (fullDayManagementUnitDates?.associateBy { slot -> slot.dateDate.value } ?: mapOf()),
                )
            }
            val partialDayCache = timeOffEstimatePartialDayCache.get(activityCodeId)
            if (!request.isFullDayRequest) {
                timeOffEstimatePartialDayCache.set(
                    activityCodeId,
                    (partialDayCache ?: mapOf()) + (partialDayStartDateTimes?.associateBy { slot -> slot.dateTime.value } ?: mapOf()),
                )
            }
        }
    }

    /** The estimate helper's name for writing the cache. */
    internal suspend fun timeOffEstimateUpdate(estimate: TimeOffEstimateResponse, request: TimeOffEstimateRequest) =
        updateEstimateCache(estimate, request)

    /**
     * Clears every cache, then calls prepare on the activity code repository and refresh on the
     * users service.
     */
    override suspend fun invalidateCache() {
        invalidateTimeOffRequestsCache()
        activityCodeRepository.prepare()
        usersRepository.refresh()
    }

    override suspend fun clearTimeOffEstimate(clearTimeOffEstimate: ClearTimeOffEstimate) {
        // Without an activity code change only partial-day estimates are dropped; a changed code
        // drops both estimate caches.
        if (!clearTimeOffEstimate.activityCodeModified) {
            timeOffEstimatePartialDayCache.clearAll()
        } else {
            timeOffEstimateFullDayCache.clearAll()
            timeOffEstimatePartialDayCache.clearAll()
        }
    }

    override suspend fun getTimeOffBalancesByJob(jobId: String): Result<List<TimeOffBalance>?> =
        ApiException.Resource.GetTimeOffBalanceJobQuery.onError {
            // Polls with delays of 0, 1, 2 and 4 seconds, so at most four calls over about seven
            // seconds; if all four still report PROCESSING, first throws NoSuchElementException. A
            // job without entities gives a null list.
            getTimeOffBalanceJobResult(jobId, flowOf(0, 1, 2, 4)).entities?.toTimeOffBalances()
        }

    override suspend fun updateTimeOffRequest(timeOffRequestPatch: TimeOffRequestPatch): Result<TimeOffRequest> =
        ApiException.Resource.UpdateTimeOffRequest.onError {
            // The status patch maps only CANCELED; a null status sends null.
            val model = api().patchTimeOffRequest(
                timeOffRequestPatch.id.value,
                AgentTimeOffRequestPatch(
                    true,
                    timeOffRequestPatch.status?.let {
                        when (it) {
                            TimeOffRequestPatch.Status.CANCELED -> AgentTimeOffRequestPatch.Status.CANCELED
                        }
                    },
                    timeOffRequestPatch.notes,
                ),
            ).toEntity()
            // Runs only after the response converted, so a failed call or conversion leaves the
            // caches untouched.
            invalidateTimeOffRequestsCache()
            model
        }

    override suspend fun getTimeOffBalances(query: GetMyTimeOffBalances): Result<TimeOffBalanceQueryResult> =
        ApiException.Resource.GetMyTimeOffBalanceQuery.onError {
            getMyTimeOffBalanceQuery2(query)
        }

    /**
     * Any throwable, including one from the estimate call inside the lock, becomes a failed result
     * instead of propagating.
     */
    override suspend fun getTimeOffEstimate(request: TimeOffEstimateRequest): Result<TimeOffEstimateResponse> = try {
        mutex.withLock {
            val fullDayCache = timeOffEstimateFullDayCache.get(request.activityCode.id)
            val partialDayCache = timeOffEstimatePartialDayCache.get(request.activityCode.id)
            // Only the days without a cached estimate are sent to the API; a fully cached request is answered locally.
            val uncachedRequest = if (request.isFullDayRequest) {
                // A missing cache keeps every date. With dates D1, D2, D3 and D1, D3 cached, only
                // D2 is sent; an empty date list answers at once with an empty estimate.
                val uncachedDates = request.fullDayManagementUnitDates.filter { fullDayCache?.containsKey(it.value) != true }
                if (uncachedDates.isEmpty()) {
                    return@withLock Result.success(
                        TimeOffEstimateResponse(
                            request.activityCode.id,
                            request.fullDayManagementUnitDates.mapNotNull { fullDayCache?.get(it.value) },
                            null,
                            request.paid,
                        ),
                    )
                }
                // The reduced request carries only the uncached dates and no partial-day slots.
                TimeOffEstimateRequest.copy(request, ArrayList(uncachedDates), null, 32)
            } else {
                // Partial-day slots are matched on the UTC value of each pair's first element, the
                // same key the partial-day cache uses.
                val uncachedSlots = request.partialDayStartDateTimes.filter {
                    !(partialDayCache ?: mapOf()).containsKey(it.first.utc)
                }
                if (uncachedSlots.isEmpty()) {
                    return@withLock Result.success(
                        TimeOffEstimateResponse(
                            request.activityCode.id,
                            null,
                            request.partialDayStartDateTimes.mapNotNull { partialDayCache?.get(it.first.utc) },
                            request.paid,
                        ),
                    )
                }
                // The reduced request carries only the uncached slots and no full-day dates.
                TimeOffEstimateRequest.copy(request, null, ArrayList(uncachedSlots), 16)
            }
            ApiException.Resource.GetTimeOffEstimate.onError {
                // The original request, not the reduced one, decides whether the full-day or the
                // partial-day cache is updated, and its cached days are added to the answer.
                estimateTimeOffFromApi(uncachedRequest, request, fullDayCache, partialDayCache)
            }
        }
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun createTimeOffRequest(timeOffRequestSubmission: TimeOffRequestSubmission): Result<TimeOffRequest> =
        ApiException.Resource.CreateTimeOffRequest.onError {
            // Sends the submission as a new request; partial-day start strings are parsed to
            // instants before sending.
            val model = api().fetchTimeOffRequest(
                CreateAgentTimeOffRequest(
                    timeOffRequestSubmission.activityCodeId.value,
                    timeOffRequestSubmission.dailyDurationMinutes,
                    timeOffRequestSubmission.notes,
                    timeOffRequestSubmission.fullDayManagementUnitDates?.toList(),
                    timeOffRequestSubmission.partialDayStartDateTimes?.mapTo(ArrayList()) { Instant.parse(it) },
                    (timeOffRequestSubmission.partialDayDurations as List<TimeSpan>?)?.mapTo(ArrayList()) { item -> (item.milliseconds / 60_000).roundToInt() },
                    (timeOffRequestSubmission.payableDurations as List<TimeSpan>?)?.mapTo(ArrayList()) { item -> (item.milliseconds / 60_000).roundToInt() },
                ),
            ).toEntity()
            // Clears every cache, so the new request shows up in the next list load.
            invalidateTimeOffRequestsCache()
            model
        }

    /**
     * Cached per request id; an error result from the call depends on how getOrUpdate treats
     * failures.
     */
    override suspend fun getTimeOffRequestWaitlistPosition(activityCodeId: TimeOffRequest.Id): Result<Map<Date, Int>> =
        timeOffRequestWaitlistCache.getOrUpdate(activityCodeId) {
            ApiException.Resource.GetTradesWaitListPositions.call {
                // Each entry's date string is parsed and packed into a Date; if a date appears
                // twice, the later position wins.
                api().fetchTimeOffById(activityCodeId.value).entities
                    .associate { Date(kotlinx.datetime.LocalDate.parse(it.date).toPackedDateInt()) to it.waitlistPosition }
            }
        }

    /**
     * Cached per query object, so a different set of requests is a separate entry.
     */
    override suspend fun getHrisSyncStatus(hrisSyncStatusQuery: GetHrisSyncStatusRequest): Result<HrisSyncStatus> =
        hrisSyncCache.getOrUpdate(hrisSyncStatusQuery) {
            fetchHrisSyncStatus(hrisSyncStatusQuery)
        }

    override suspend fun getTimeOffRequest(activityCodeId: TimeOffRequest.Id): Result<TimeOffRequest> =
        timeOffRequestsByIdCache.getOrUpdate(activityCodeId) {
            getTimeOffRequestDetails(activityCodeId)
        }

    /**
     * Any exception while mapping the event becomes a failed result instead of propagating.
     */
    override suspend fun updateTimeOffBalanceComplete(request: EventData): Result<Unit> = runCatching {
        // An event without entities publishes only its profile and leaves the balance cache
        // unchanged.
        if (request.entities == null) {
            balanceCompletionFlow.value = mapOf(request.id.orEmpty() to Pair(null, request.toProfileDto()))
            return@runCatching
        }
        // Each balance is stored under its activity code and start date, the same key the balance
        // cache is read with.
        val jobDetail = request.toJobDetail()
        jobDetail.balances?.forEach {
            myTimeOffBalancesCache.set(
                Pair(it.activityCodeId, it.startDate),
                it,
            )
        }
        // A null event id is published under an empty-string key.
        balanceCompletionFlow.value = mapOf(request.id.orEmpty() to Pair(request.toJobDetail(), null))
    }

    /**
     * A state flow starts with an empty map and replays only the latest value, so a collector that
     * starts late misses earlier completions.
     */
    override fun balanceUpdates(): StateFlow<Map<String, Pair<JobDetail?, ProfileDto?>>> = balanceCompletionFlow

    /**
     * Cached under one fixed key; clearing the cache forces the next call to refetch everything.
     */
    override suspend fun getTimeOffRequestList(): Result<UserTimeOffRequests> =
        timeOffRequestsCache.getOrUpdate("timeOffRequestsCache") {
            ApiException.Resource.GetTimeOffRequests.call {
                // Each response is converted through toEntity, which fetches activity codes and
                // the user for every element; the LinkedHashMap keeps API order, and a repeated id
                // keeps its first position but the last entity.
                UserTimeOffRequests(
                    activityCodeRepository.commit().getOrThrow(),
                    usersRepository.fetchPending().getOrThrow(),
                    api().fetchTimeOffSettings().timeOffRequests.map { it.toEntity() }.associateByTo(LinkedHashMap()) { it.id },
                )
            }
        }

    /**
     * Clears all eight caches passed to the constructor, including balances and HRIS statuses that
     * the changed request might affect.
     */
    suspend fun invalidateTimeOffRequestsCache() {
        timeOffRequestsCache.clearAll()
        timeOffRequestsByIdCache.clearAll()
        timeOffRequestWaitlistCache.clearAll()
        availableTimeOffCache.clearAll()
        myTimeOffBalancesCache.clearAll()
        timeOffEstimateFullDayCache.clearAll()
        timeOffEstimatePartialDayCache.clearAll()
        hrisSyncCache.clearAll()
    }

    /** Starts a balance job (POST timeoffbalance/jobs); a finished job already carries the balances. */
    suspend fun getMyTimeOffBalanceQuery(query: TimeOffBalanceJobRequest): Result<TimeOffBalancesResponse> =
        ApiException.Resource.GetMyTimeOffBalanceQuery.call {
            api().fetchUserSchedule(query)
        }

    /**
     * Each emitted number is a delay before the next poll; first stops collecting at the first
     * response whose status is not PROCESSING, and a null status also ends polling.
     */
    suspend fun getTimeOffBalanceJobResult(
        jobId: String,
        pollingDelaysInSeconds: Flow<Int>,
    ): TimeOffBalanceJobResponse =
        pollingDelaysInSeconds
            .onEach { delay(it.seconds) }
            .map { api().fetchAdherenceJobResult(jobId) }
            // Polls until the job is no longer processing.
            .first { it.status?.value != TimeOffBalanceJobResponse.Status.PROCESSING }

    /**
     * Concurrent calls run inside coroutineScope, so one failing chunk cancels the others and the
     * error reaches call.
     */
    private suspend fun fetchHrisSyncStatus(query: GetHrisSyncStatusRequest): Result<HrisSyncStatus> =
        ApiException.Resource.GetHrisSyncStatus.call {
            coroutineScope {
                // Statuses are requested in parallel, in chunks of 100 time-off requests.
                val asyncRequests =
                    query.queries.chunked(100)
                        .map { chunk ->
                            async {
                                // 250 queries become three chunks of 100, 100 and 50, sent as
                                // three concurrent calls.
                                api().fetchShiftDetails(
                                    CurrentUserTimeOffIntegrationStatusRequest(chunk.mapTo(ArrayList()) { it.torId.value }),
                                )
                            }
                        }

                // Results keep chunk order; a chunk without entities is skipped rather than
                // failing the whole status.
                HrisSyncStatus(
                    asyncRequests
                        .mapNotNull { it.await().entities }
                        .flatten()
                        .map {
                            // A response without a time-off request id gets an empty id, and a
                            // null integration status maps to null.
                            HrisSyncStatusResponse(
                                it.timeOffRequest.id ?: "",
                                when (it.integrationStatus.value) {
                                    IntegrationStatus.PROCESSING -> HrisSyncStatusResponse.IntegrationStatus.PROCESSING
                                    IntegrationStatus.ERROR -> HrisSyncStatusResponse.IntegrationStatus.ERROR
                                    IntegrationStatus.AUTOMATICALLY_COMPLETE -> HrisSyncStatusResponse.IntegrationStatus.AUTOMATICALLY_COMPLETE
                                    IntegrationStatus.MANUALLY_COMPLETE -> HrisSyncStatusResponse.IntegrationStatus.MANUALLY_COMPLETE
                                    null -> null
                                },
                            )
                        },
                )
            }
        }
}
