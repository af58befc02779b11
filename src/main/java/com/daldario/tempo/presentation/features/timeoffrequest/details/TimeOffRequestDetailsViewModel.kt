/*
 * Loads one time-off request on a background scope and publishes it as an EditState through a
 * state flow, while failed lookups go out as mapped errors on a separate event flow.
 * fetchTimeOffRequest launches loadData and keeps the job so pause can cancel it, and reset swaps
 * in a fresh EditState. loadData starts the business unit lookup alongside the request lookup.
 * After the request arrives, it starts the sync-status lookup and may fetch waitlist positions,
 * then hands everything to LoadedStateReducer.
 */
package com.daldario.tempo.presentation.features.timeoffrequest.details

import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.TimeOffRequest
import com.daldario.tempo.domain.entities.TimeOffRequestQuery
import korlibs.time.Date
import korlibs.time.DateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.BusinessUnit
import unnamed.Clock
import unnamed.DetailsStateHolder
import unnamed.EditState
import unnamed.Error
import unnamed.ErrorMapper
import unnamed.GetHrisSyncStatusRequest
import unnamed.GlobalBackgroundScope
import unnamed.HrisSyncStatus
import unnamed.LoadedStateReducer

internal open class TimeOffRequestDetailsViewModel(
    private val bgScope: GlobalBackgroundScope,
    private val getTimeOffRequestUseCase: suspend (TimeOffRequest.Id, CacheAction) -> Result<TimeOffRequest>,
    private val getTimeOffWaitlistPositionsUseCase: suspend (TimeOffRequest.Id, CacheAction) -> Result<Map<Date, Int>>,
    internal val getBusinessUnit: suspend (CacheAction) -> Result<BusinessUnit>,
    internal val getHrisSyncStatusUseCase: suspend (GetHrisSyncStatusRequest) -> Result<HrisSyncStatus>,
    private val clock: Clock,
) : DetailsStateHolder {
    /**
     * Each write replaces the whole EditState, built by copying or reducing the value current at
     * that moment.
     */
    protected val stateFlow = MutableStateFlow(EditState())
    /**
     * With no replay, an error emitted while nothing collects is dropped.
     */
    private val eventFlow = MutableSharedFlow<Error>()

    override fun events(): SharedFlow<Error> {
        return eventFlow
    }

    override fun reset() {
        stateFlow.value = EditState()
    }

    override fun state(): StateFlow<EditState> {
        return stateFlow
    }

    override fun fetchTimeOffRequest(
        requestDetails: TimeOffRequest.Id,
        fetchAction: CacheAction,
    ): Job {
        // Only the latest job is stored in loadJob, so pause cancels that one.
        return bgScope.launch {
            loadData(fetchAction, this@TimeOffRequestDetailsViewModel, requestDetails)
        }.also { loadJob = it }
    }

    private var loadJob: Job? = null

    override fun pause() {
        loadJob?.cancel()
    }

    /** The clock's time, as the state keeps it. */
    fun now(): DateTime = DateTime(clock.now().toEpochMilliseconds().toDouble())

    // A failed waitlist lookup still shows the request, without positions, and is reported like a failed request lookup.
    open suspend fun CoroutineScope.loadData(
        fetchAction: CacheAction,
        viewModel: TimeOffRequestDetailsViewModel,
        requestDetails: TimeOffRequest.Id,
    ) {
        try {
            stateFlow.value = stateFlow.value.copy(isLoading = true)
            // This runs while the request is fetched, and a failed lookup gives a null start day
            // rather than failing the load.
            val startDay = async { getBusinessUnit(fetchAction).getOrNull()?.startDayOfWeek }
            viewModel.getTimeOffRequestUseCase(requestDetails, fetchAction)
                .onSuccess { request ->
                    val syncStatus = async { getHrisSyncStatusUseCase(GetHrisSyncStatusRequest(listOf(TimeOffRequestQuery(request.id, request.userId)))).getOrNull() }
                    // The sync-status lookup above needs the request's id and user id, so it can
                    // only start after the request succeeds; a failed lookup gives null. Positions
                    // are fetched only for a PENDING request with a WAITLISTED sub-status.
                    if (request.status == TimeOffRequest.Status.PENDING &&
                        request.subStatus == TimeOffRequest.SubStatus.WAITLISTED) {
                        viewModel.getTimeOffWaitlistPositionsUseCase(requestDetails, fetchAction)
                            .onSuccess { waitlistPositions ->
                                stateFlow.value = LoadedStateReducer(request, waitlistPositions, this@TimeOffRequestDetailsViewModel, startDay.await(), syncStatus.await()).reduce(stateFlow.value)
                            }
                            .onFailure { throwable ->
                                stateFlow.value = LoadedStateReducer(request, emptyMap(), this@TimeOffRequestDetailsViewModel, startDay.await(), syncStatus.await()).reduce(stateFlow.value)
                                // The error is emitted after the state is written, so collectors
                                // already see the request.
                                eventFlow.emit(ErrorMapper.map(throwable))
                            }
                    } else {
                        // Other requests are reduced with an empty positions map, once both
                        // lookups are awaited.
                        stateFlow.value = LoadedStateReducer(request, emptyMap(), this@TimeOffRequestDetailsViewModel, startDay.await(), syncStatus.await()).reduce(stateFlow.value)
                    }
                }
                .onFailure { throwable ->
                    eventFlow.emit(ErrorMapper.map(throwable))
                }
        } finally {
            // Running in finally clears isLoading after a success, a failure or a cancellation.
            stateFlow.value = stateFlow.value.copy(isLoading = false)
        }
    }
}
