/*
 * Exposes time-off operations as suspend function values built over one TimeOffRepository, most
 * passing straight through or first invalidating the repository cache when asked. The balance
 * lambda is the involved one: if the balance job is not yet complete, it runs a listener on the
 * repository's balance update stream against a timed watcher that falls back to fetching by job
 * id. Both write shared local variables inside one coroutineScope, which must finish before those
 * variables are read. timeoutMillis only bounds that wait.
 */
package com.daldario.tempo.domain.usecases.implementation

import com.daldario.tempo.domain.common.NoJobAvailableException
import com.daldario.tempo.domain.common.TimeOffBalanceException
import com.daldario.tempo.domain.common.TimeOffBalanceFailureException
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.ClearTimeOffEstimate
import com.daldario.tempo.domain.entities.GetMyTimeOffBalances
import com.daldario.tempo.domain.entities.JobStatus
import com.daldario.tempo.domain.entities.TimeOffBalance
import com.daldario.tempo.domain.entities.TimeOffEstimateResponse
import com.daldario.tempo.domain.entities.TimeOffRequest
import com.daldario.tempo.domain.entities.TimeOffRequestPatch
import com.daldario.tempo.domain.entities.TimeOffRequestSubmission
import com.daldario.tempo.domain.entities.UserTimeOffRequests
import korlibs.time.Date
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.EventData
import unnamed.GetHrisSyncStatusRequest
import unnamed.HrisSyncStatus
import unnamed.TimeOffEstimateRequest
import unnamed.TimeOffRepository

class TimeOffUseCases(timeOffRepository: TimeOffRepository, timeoutMillis: Double) {
    /**
     * Ignores what clearTimeOffEstimate returns and reports success; an exception thrown by the
     * repository leaves the lambda instead of becoming a failure Result.
     */
    val clearTimeOffEstimateUseCase: suspend (data: ClearTimeOffEstimate) -> Result<Unit> =
        { data ->
            timeOffRepository.clearTimeOffEstimate(data)
            Result.success(Unit)
        }

    val createTimeOffRequestUseCase: suspend (data: TimeOffRequestSubmission) -> Result<TimeOffRequest> =
        timeOffRepository::createTimeOffRequest

    val getHrisSyncStatusUseCase: suspend (data: GetHrisSyncStatusRequest) -> Result<HrisSyncStatus> =
        timeOffRepository::getHrisSyncStatus

    /**
     * Every throwable from the scope becomes Result.failure. A TimeOffBalanceException also clears
     * result, but the failure is still what gets returned.
     */
    val getTimeOffBalanceAsyncUseCase: suspend (data: GetMyTimeOffBalances) -> Result<List<TimeOffBalance>?> =
        { data ->
            var result: List<TimeOffBalance>? = null
            var error: Throwable? = null
            try {
                // coroutineScope returns only after both launched children end, so result is read
                // after they stop writing it. A child that throws cancels its sibling and rethrows
                // here.
                coroutineScope {
                    if (data.cacheAction == CacheAction.INVALIDATE_CACHE) {
                        timeOffRepository.invalidateCache()
                    }
                    val response = timeOffRepository.getTimeOffBalances(data).getOrThrow()

                    // A completed job returns its balances directly, and no listener or watcher is
                    // started.
                    if (response.job.status == JobStatus.COMPLETE) {
                        result = response.balances
                    } else {
                        // A missing job id fails the whole call with NoJobAvailableException
                        // through the catch below.
                        val jobId = response.job.id ?: throw NoJobAvailableException()

                        // Listens for the job's balance update and stops once it has arrived
                        val balanceUpdate = launch {
                            timeOffRepository.balanceUpdates().cancellable().collect {
                                updates ->
                                val update = updates[jobId]

                                // Each emission maps job ids to a pair of success and error parts.
                                // An emission without this job's entry still overwrites result,
                                // setting it to null.
                                result = update?.first?.balances
                                // An error entry throws, which cancels the scope and ends as a
                                // failure Result.
                                update?.second?.let { throw TimeOffBalanceFailureException(it.error.code) }

                                if (update != null) {
                                    // The listener cancels its own job once this job's entry has
                                    // arrived, which ends collection and lets the watcher see it
                                    // as inactive.
                                    coroutineContext.job.cancelAndJoin()
                                }
                            }
                        }

                        launch {
                            // A blank id stops both children at once, so result keeps whatever the
                            // listener last wrote.
                            if (jobId.isBlank()) {
                                balanceUpdate.cancelAndJoin()
                                coroutineContext.job.cancelAndJoin()
                            }

                            // A null result means the update did not arrive in time, so fetch by job instead
                            if (withTimeoutOrNull(timeoutMillis.toLong()) {
                                    repeat(100) {
                                        // Once the listener has finished, the watcher cancels
                                        // itself instead of running the fallback.
                                        if (!balanceUpdate.isActive) {
                                            coroutineContext.job.cancelAndJoin()
                                        }
                                        delay(100)
                                    }
                                } == null
                            ) {
                                // The listener is stopped before the fallback fetch so it cannot
                                // overwrite the fetched result.
                                balanceUpdate.cancelAndJoin()

                                val response = timeOffRepository.getTimeOffBalancesByJob(jobId).getOrThrow()
                                result = response
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                error = e
                if (e is TimeOffBalanceException) {
                    result = null
                }
            }

            if (error != null) Result.failure(error as Throwable) else Result.success(result)
        }

    /**
     * Like the cache-aware lambdas below, this calls the argument-free invalidateCache only for
     * INVALIDATE_CACHE and then returns the repository's Result unchanged.
     */
    val getTimeOffEstimateUseCase: suspend (data: TimeOffEstimateRequest) -> Result<TimeOffEstimateResponse> =
        { data ->
            if (data.cacheAction == CacheAction.INVALIDATE_CACHE) {
                timeOffRepository.invalidateCache()
            }

            timeOffRepository.getTimeOffEstimate(data)
        }

    val getTimeOffRequestUseCase: suspend (
        data: TimeOffRequest.Id,
        cacheAction: CacheAction
    ) -> Result<TimeOffRequest> = { data, cacheAction ->
        if (cacheAction == CacheAction.INVALIDATE_CACHE) {
            timeOffRepository.invalidateCache()
        }

        timeOffRepository.getTimeOffRequest(data)
    }
    val getTimeOffRequestListUseCase: suspend (
        cacheAction: CacheAction
    ) -> Result<UserTimeOffRequests> = { cacheAction ->
        if (cacheAction == CacheAction.INVALIDATE_CACHE) {
            timeOffRepository.invalidateCache()
        }
        timeOffRepository.getTimeOffRequestList()
    }
    val getTimeOffRequestWaitlistPositionUseCase: suspend (
        data: TimeOffRequest.Id,
        cacheAction: CacheAction
    ) -> Result<Map<Date, Int>> = { data, cacheAction ->
        if (cacheAction == CacheAction.INVALIDATE_CACHE) {
            timeOffRepository.invalidateCache()
        }
        timeOffRepository.getTimeOffRequestWaitlistPosition(data)
    }

    val updateTimeOffRequestUseCase: suspend (data: TimeOffRequestPatch) -> Result<TimeOffRequest> =
        timeOffRepository::updateTimeOffRequest

    /**
     * Returns the repository's Result unchanged.
     */
    val updateTimeOffBalanceCompleteUseCase: suspend (data: EventData) -> Result<Unit> = { eventData ->
        timeOffRepository.updateTimeOffBalanceComplete(eventData)
    }
}
