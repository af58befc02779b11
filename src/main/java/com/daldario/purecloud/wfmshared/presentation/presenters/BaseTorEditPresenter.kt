/*
 * Backs a screen for editing one time-off request by turning the injected edit view model into
 * UI-ready pieces. Each display value is a flow mapped from one field of the model's details
 * StateFlow, next to fixed string resources for titles. Load, update and cancel results, errors
 * and user messages from the model are merged into a single Event flow. Incoming Intents go
 * through invoke, which calls the matching model operation with torId. Until setupFlows is called
 * with a scope, the subclass flows are not collected.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.MR
import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.Error
import com.daldario.purecloud.wfmshared.kodein
import unnamed.TimeOffRequestDetailsModel
import com.daldario.purecloud.wfmshared.presentation.viewmodels.ITimeOffRequestEditViewModel
import com.daldario.purecloud.wfmshared.util.resources.ColorDesc
import com.soywiz.klock.Date
import com.soywiz.klock.DayOfWeek

import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.StringDesc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

/**
 * torId is passed to every fetch; subclasses supply extra flows through flowsFromModel and
 * intentFlows.
 */
abstract class BaseTorEditPresenter(val torId: String) : DIAware {
    override val di : DI = kodein
    /**
     * The flow properties below read state in their initializers, so the model is resolved from di
     * while the presenter is being built; di must stay declared above them.
     */
    private val model : ITimeOffRequestEditViewModel by instance()
    /**
     * The getter goes back to the model on each read, but every flow below reads it once at
     * construction.
     */
    private val state : StateFlow<TimeOffRequestDetailsModel>   get()      = model.timeOffRequestDetailsModel

    /**
     * Each case maps to exactly one model call in invoke.
     */
    sealed class Intent {
        object Load : Intent()
        object Reload : Intent()
        object Reset : Intent()
        object Save : Intent()
        object Cancel : Intent()
    }

    /**
     * Failure events carry a screen title for display along with the model's Error.
     */
    sealed class Event {
        data class LoadingFailed(val title : StringDesc, val error: Error) : Event()

        object UpdateSucceeded : Event()
        data class UpdateFailed(val title : StringDesc, val error : Error) : Event()

        object CancelSucceeded : Event()
        data class CancelFailed(val title : StringDesc, val error : Error) : Event()

        data class UserMessage(val message: StringDesc): Event()
    }

    /**
     * Reads and writes go straight to the model with no local copy, so the new text reaches
     * notesText only if the model republishes its state.
     */
    var notes : String
        get()   = model.notes
        set(value) { model.notes = value }

    val screenTitle               : StringResource    = MR.strings.edit_request
    /**
     * distinctUntilChanged makes each field flow emit only when its own value changes: if only
     * loading flips from true to false, statusText emits nothing new.
     */
    val statusText                : Flow<StringDesc>       =      state.map { it.statusText }.distinctUntilChanged()
    val statusColor               : Flow<ColorDesc>        =      state.map { it.statusColor }.distinctUntilChanged()

    val typeTitle                 : StringResource    = MR.strings.type_label
    val selectedActivityCodeText  : Flow<StringDesc>       =      state.map { it.selectedActivityCodeText }.distinctUntilChanged()

    val fullDayTitle              : StringResource    = MR.strings.full_day
    val fullDayText               : Flow<StringDesc>       =      state.map { it.fullDayText }.distinctUntilChanged()

    val shouldShowStartTime       : Flow<Boolean>    =      state.map { it.shouldShowStartTime }.distinctUntilChanged()
    val startTimeTitle            : StringResource    = MR.strings.start_time
    val selectedStartTimeText     : Flow<StringDesc>      =      state.map { it.selectedStartTimeText }.distinctUntilChanged()

    val durationTitle             : Flow<StringDesc>       =      state.map { it.durationTitle }.distinctUntilChanged()
    val durationText              : Flow<StringDesc>       =      state.map { it.durationText }.distinctUntilChanged()

    val selectedDates             : Flow<List<Date>> =      state.map { it.selectedDates }.distinctUntilChanged()

    val notesTitle                : StringResource    = MR.strings.notes_label
    val notesPlaceholder          : StringResource    = MR.strings.notes_placeholder
    val notesText                 : Flow<String>  =      state.map { it.notesText }.distinctUntilChanged()
    val notesChanged              : Flow<Boolean?>   =      state.map { it.notesChanged }.distinctUntilChanged()
    val notesCount                : Flow<Int>       =      state.map { it.notesCount }.distinctUntilChanged()
    /**
     * Read once at construction, so a later change in the model is not seen here.
     */
    val notesMaxCount             : Int               = model.notesMaxLength

    val submittedByText           : Flow<StringDesc>       =      state.map { it.submittedByText }.distinctUntilChanged()
    val waitListPosition          : Flow<Int>      =      state.map { it.waitListPosition }.distinctUntilChanged()
    val showPendingStatusText     : Flow<Boolean>   =      state.map { it.showPendingStatusText }.distinctUntilChanged()

    val firstDayOfWeek            : Flow<DayOfWeek> =      state.map { it.firstDayOfWeek }.distinctUntilChanged()

    val notAutoApprovedReasonText       : Flow<StringDesc> =      state.map { it.notAutoApprovedReasonText }.distinctUntilChanged()
    val notAutoApprovedImageName        : Flow<String> =      state.map { it.notAutoApprovedImageName }.distinctUntilChanged()
    val bottomBarText             : Flow<Boolean>  =      state.map { it.bottomBarText }.distinctUntilChanged()

    val loading                   : Flow<Boolean>  =      state.map { it.loading }.distinctUntilChanged()
    val showPaid                   : Flow<Boolean>  =      state.map { it.showPaid }.distinctUntilChanged()
    val paidLabelText         : Flow<StringDesc>  =      state.map { it.paidLabelText }.distinctUntilChanged()

    /**
     * Exposed as the model gives it, without the field mapping or duplicate filtering used by the
     * other flows.
     */
    val canUpdate                 : Flow<Boolean>  = model.canUpdate

    val cancelButtonTitle         : StringResource    = MR.strings.cancel_request
    val canCancel                 : Flow<Boolean>  =      state.map { it.canCancel }.distinctUntilChanged()
    val canEditNotes              : Flow<Boolean> =      state.map { it.canEditNotes }.distinctUntilChanged()

    val initialized               : Flow<Boolean>  =      state.map { it.initialized }.distinctUntilChanged()

    val cancelling                : Flow<Boolean?>    =     state.map { it.cancelling }.distinctUntilChanged()

    /**
     * A null here passes through as null, unlike the Boolean flows above that always hold a value.
     */
    val updating                  : Flow<Boolean?>     =     state.map { it.updating }.distinctUntilChanged()

    // A failed result becomes a ...Failed event, any other result a ...Succeeded event.
    val events : Flow<Event>  = merge( model.errors.map { Event.LoadingFailed(StringDesc.Resource(MR.strings.edit_request), it) },
        model.userMessage.map { Event.UserMessage(it) },
        model.cancelResult
            .map { it as? Result.Failure }
            .map { it?.error }
            .map { error -> if (error == null) Event.CancelSucceeded else Event.CancelFailed(StringDesc.Resource(MR.strings.cancel_request), error) },
        model.updateResult
            .map { it as? Result.Failure }
            .map { it?.error }
            .map { error -> if (error == null) Event.UpdateSucceeded else Event.UpdateFailed(StringDesc.Resource(MR.strings.edit_request), error) }   )

    /**
     * Defaults to empty; setupFlows collects each flow only for its side effects and drops the
     * values.
     */
    open val flowsFromModel : Sequence<Flow<*>> = emptySequence()


    /**
     * Defaults to empty; every Intent these flows emit is routed through invoke once setupFlows
     * has run.
     */
    open val intentFlows : Sequence<Flow<Intent>> = emptySequence()

    /**
     * Load and Reload both fetch torId, but only Reload passes INVALIDATE_CACHE, so Load may be
     * served from the cache.
     */
    operator fun invoke(intent: Intent) {
        when (intent)    {
            is Intent.Load -> model.fetchTimeOffRequest(torId)
            is Intent.Reload -> model.fetchTimeOffRequest(torId, CacheAction.INVALIDATE_CACHE)
            is Intent.Reset -> model.reset()
            is Intent.Save -> model.updateTimeOffRequest()
            is Intent.Cancel -> model.cancelTimeOffRequest()
        }
    }

    /**
     * Each call launches new collectors, so calling it twice on live scopes runs every intent flow
     * twice and sends each Intent to the model twice. Cancelling the scope stops all of them.
     */
    fun setupFlows(scope : CoroutineScope){
        flowsFromModel.forEach { it.launchIn(scope) }
        intentFlows
            .map { flow -> flow.onEach { invoke(it) } }
            .forEach {
                // launchIn starts the collection in scope and returns at once, so setupFlows does
                // not suspend.
                it.launchIn(scope)
            }
    }
}
