/*
 * Extends the request-details view model with editing. The user's comment is written into the
 * shared state flow and compared with the loaded original to drive hasChanges. It is then sent as
 * a patch on save or cancel. Both actions run in the background scope and set a loading flag that
 * a finally block clears. They emit a resolved label on navigationEvents and publish the use case
 * result on their own shared flow. Reloading first invalidates the cache, then waits for the
 * parent's fetch.
 */
package com.daldario.tempo.presentation.features.timeoffrequest.edit

import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.TimeOffRequest
import com.daldario.tempo.domain.entities.TimeOffRequestPatch
import com.daldario.tempo.presentation.features.timeoffrequest.details.TimeOffRequestDetailsViewModel
import korlibs.time.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.Clock as AppClock
import unnamed.BackgroundScope
import unnamed.BusinessUnit
import unnamed.ButtonLabel
import unnamed.GetHrisSyncStatusRequest
import unnamed.HrisSyncStatus
import unnamed.LabelResolver
import unnamed.StringResourceHolder
import unnamed.TimeOffRequestEditContract

internal class TimeOffRequestEditViewModel(
    private val bgScope: BackgroundScope,
    private val updateTimeOffRequestUseCase: suspend (TimeOffRequestPatch) -> Result<TimeOffRequest>,
    getTimeOffRequestUseCase: suspend (TimeOffRequest.Id, CacheAction) -> Result<TimeOffRequest>,
    getTimeOffWaitlistPositionsUseCase: suspend (TimeOffRequest.Id, CacheAction) -> Result<Map<Date, Int>>,
    getBusinessUnitUseCase: suspend (CacheAction) -> Result<BusinessUnit>,
    private val invalidateCacheUseCase: suspend () -> Unit,
    getHrisSyncStatusUseCase: suspend (GetHrisSyncStatusRequest) -> Result<HrisSyncStatus>,
    clock: AppClock
) : TimeOffRequestDetailsViewModel(
    bgScope,
    getTimeOffRequestUseCase,
    getTimeOffWaitlistPositionsUseCase,
    getBusinessUnitUseCase,
    getHrisSyncStatusUseCase,
    clock
),
    TimeOffRequestEditContract {
    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.Default

    /**
     * Reads and writes go to the parent's stateFlow, so edits here show up in the same state the
     * details view renders.
     */
    private val state get() = stateFlow

    /**
     * With distinctUntilChanged, further typing after the first edit emits nothing. Only a flip
     * back to the original text emits false.
     */
    override val hasChanges: Flow<Boolean> = state
        .map { it.comment != it.originalComment }
        .distinctUntilChanged()

    /**
     * These shared flows have no replay, so a value emitted while nothing collects is lost.
     */
    override val updateResults = MutableSharedFlow<Result<TimeOffRequest>>()
    override val cancelResults = MutableSharedFlow<Result<TimeOffRequest>>()
    override val navigationEvents = MutableSharedFlow<ButtonLabel?>()

    override var editedComment: String?
        get() = state.value.comment
        set(value) {
            // The copy keeps originalComment, so hasChanges recomputes against the loaded text.
            state.value = state.value.copy(comment = value)
        }

    override fun cancelTimeOffRequest(): Job = bgScope.launch {
        state.value = state.value.copy(isLoading = true)
        try {
            // The flag is already set here. The early return still passes through finally, which
            // clears it.
            if (!state.value.canCancel()) {
                navigationEvents.emit(LabelResolver.resolve(StringResourceHolder.statusCancelRequestUnavailable))
                return@launch
            }
            // The comment is only sent along when it was edited on a pending request.
            val comment = state.value.comment
                .takeIf { state.value.status == TimeOffRequest.Status.PENDING && it != state.value.originalComment }
            // For example, a pending request whose comment changed from "a" to "b" is patched with
            // status CANCELED and notes "b". An unchanged or non-pending one gets notes null.
            val result = patchTimeOffRequest(TimeOffRequestPatch.Status.CANCELED, comment)
            if (result.isSuccess) {
                navigationEvents.emit(LabelResolver.resolve(StringResourceHolder.statusCancelRequestSuccess))
            }
            // The result is emitted even on failure, so collectors of cancelResults see errors
            // that produced no navigation label.
            cancelResults.emit(result)
        } finally {
            state.value = state.value.copy(isLoading = false)
        }
    }

    override fun updateTimeOffRequest(): Job = bgScope.launch {
        state.value = state.value.copy(isSaveLoading = true)
        try {
            // Two null comments count as equal, so an untouched empty comment is reported as
            // unavailable.
            if (state.value.comment == state.value.originalComment) {
                navigationEvents.emit(LabelResolver.resolve(StringResourceHolder.statusUpdateRequestUnavailable))
                return@launch
            }
            val comment = editedComment
            // Status is left null, so this patch carries only the notes.
            val result = patchTimeOffRequest(comment = comment)
            if (result.isSuccess) {
                navigationEvents.emit(LabelResolver.resolve(StringResourceHolder.statusUpdateRequestSuccess))
            }
            updateResults.emit(result)
        } finally {
            state.value = state.value.copy(isSaveLoading = false)
        }
    }

    override fun fetchTimeOffRequest(
        requestId: TimeOffRequest.Id,
        cacheAction: CacheAction
    ): Job = bgScope.launch {
        // Drop cached data before reloading.
        invalidateCacheUseCase()
        // Joining keeps this job active until the parent's fetch ends, so a caller that joins it
        // sees the reloaded state.
        super.fetchTimeOffRequest(requestId, cacheAction).join()
    }

    private suspend fun patchTimeOffRequest(
        status: TimeOffRequestPatch.Status? = null,
        comment: String? = null
    ): Result<TimeOffRequest> = updateTimeOffRequestUseCase(
        TimeOffRequestPatch(
            id = state.value.id!!,
            status = status,
            notes = comment
        )
    )
}
