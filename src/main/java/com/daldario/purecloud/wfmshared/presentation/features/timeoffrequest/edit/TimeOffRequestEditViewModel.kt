/*
 * Lets the user edit the notes of a time-off request and cancel it, building on the details view
 * model and its shared timeOffRequestDetailsModel state. Setting notes writes a new copy of that
 * model, and canUpdate follows its notesChanged flag. Update and cancel each launch on bgScope,
 * set a busy flag, send one patch through updateTimeOffRequestUseCase, then report through
 * userMessage and updateResult or cancelResult, clearing the flag in finally.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.edit

import com.daldario.purecloud.wfmshared.MR
import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.ManagementUnit
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestGet
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestPatch
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestWaitlistPositionsGet
import com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.details.TimeOffRequestDetailsViewModel
import com.daldario.purecloud.wfmshared.presentation.viewmodels.ITimeOffRequestEditViewModel
import com.soywiz.klock.Date

import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Only exposed through notesMaxLength; nothing in this class shortens notes to this length.
 */
const val NOTES_MAX_LENGTH = 100

class TimeOffRequestEditViewModel(
    private val bgScope: CoroutineScope,
    private val updateTimeOffRequestUseCase: UseCase<TimeOffRequestPatch, TimeOffRequest>,
    getTimeOffRequestUseCase: UseCase<TimeOffRequestGet, TimeOffRequest>,
    getTimeOffWaitlistPositionsUseCase: UseCase<TimeOffRequestWaitlistPositionsGet, Map<Date, Int>>,
    getManagementUnit: UseCase<CacheAction, ManagementUnit>
) : TimeOffRequestDetailsViewModel(
    bgScope,
    getTimeOffRequestUseCase,
    getTimeOffWaitlistPositionsUseCase,
    getManagementUnit),
    ITimeOffRequestEditViewModel {

    /**
     * distinctUntilChanged keeps typing that leaves notesChanged the same from re-emitting, so
     * collectors see only the flag's flips.
     */
    override val canUpdate: Flow<Boolean> =
        timeOffRequestDetailsModel.map { it.notesChanged }.distinctUntilChanged()

    /**
     * These shared flows have no replay, so a result emitted while nothing collects is lost, and
     * emit suspends until current collectors take it.
     */
    override val updateResult = MutableSharedFlow<Result<Any>>()
    override val cancelResult = MutableSharedFlow<Result<Any>>()
    override val userMessage = MutableSharedFlow<StringDesc>()

    override val notesMaxLength: Int
        get() = NOTES_MAX_LENGTH

    override var notes: String
        get() = timeOffRequestDetailsModel.value.notes
        set(value) {
            // copy keeps every other field, and each assignment pushes a new model, which
            // re-evaluates canUpdate.
            timeOffRequestDetailsModel.value =
                timeOffRequestDetailsModel.value.copy(notes = value)
        }

    override fun updateTimeOffRequest(): Job = bgScope.launch {
        val model = timeOffRequestDetailsModel
        // The busy flag stays set until the request has finished, even on failure
        model.value = model.value.copy(isUpdating = true)
        try {
            // With unchanged notes no patch is sent and nothing reaches updateResult; the user
            // only gets the unavailable message.
            if (timeOffRequestDetailsModel.value.notesChanged) {
                val resultFlow = updateResult
                // status stays null, so this patch carries the current notes and no status change.
                val result = patchTimeOffRequest(notes = notes)
                if (result.isSuccess) {
                    userMessage.emit(StringDesc.Resource(MR.strings.status_update_request_success))
                }

                // Failures are emitted too, after any success message, so collectors can react to
                // errors.
                resultFlow.emit(result)
            } else {
                userMessage.emit(StringDesc.Resource(MR.strings.status_update_request_unavailable))
            }
        } finally {
            model.value = model.value.copy(isUpdating = false)
        }
    }

    override fun cancelTimeOffRequest(): Job = bgScope.launch {
        val model = timeOffRequestDetailsModel
        // The busy flag stays set until the request has finished, even on failure
        model.value = model.value.copy(isCancelling = true)
        try {
            // When cancelling is not allowed, no patch is sent and cancelResult gets nothing.
            if (timeOffRequestDetailsModel.value.canCancelRequest) {
                val resultFlow = cancelResult
                val result = patchTimeOffRequest(status = TimeOffRequestPatch.Status.CANCELED)
                if (result.isSuccess) {
                    userMessage.emit(StringDesc.Resource(MR.strings.status_cancel_request_success))
                }

                resultFlow.emit(result)
            } else {
                userMessage.emit(StringDesc.Resource(MR.strings.status_cancel_request_unavailable))
            }
        } finally {
            model.value = model.value.copy(isCancelling = false)
        }
    }

    /**
     * Builds one patch from the model's id, always marking the request read. Cancel sends status
     * CANCELED with notes null, since the status check drops notes; update sends status null with
     * the current notes.
     */
    private suspend fun patchTimeOffRequest(
        status: TimeOffRequestPatch.Status? = null,
        notes: String? = timeOffRequestDetailsModel.value.notes
    ): Result<TimeOffRequest> =
        updateTimeOffRequestUseCase.invoke(
            TimeOffRequestPatch(
                timeOffRequestId = timeOffRequestDetailsModel.value.id,
                markAsRead = true,
                status = status,
                notes = if (status == TimeOffRequestPatch.Status.CANCELED) null else notes
            )
        )
}
