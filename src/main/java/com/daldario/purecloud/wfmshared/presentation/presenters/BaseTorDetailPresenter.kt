/*
 * Presents one time-off request's details by splitting a shared view-model state into per-field
 * flows and turning screen intents into view-model calls. Each displayed field comes from the
 * single state flow through map plus distinctUntilChanged, while fixed labels are plain string
 * resources. Model errors reach the screen as LoadingFailed events. Subclasses supply extra flows
 * and intent flows, setupFlows launches them in the caller's scope, and each emitted intent passes
 * through invoke, which fetches, refetches with INVALIDATE_CACHE, or resets for torId.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.MR
import com.daldario.purecloud.wfmshared.kodein
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.Error
import unnamed.TimeOffRequestDetailsModel
import com.daldario.purecloud.wfmshared.presentation.viewmodels.ITimeOffRequestDetailsViewModel

import dev.icerock.moko.resources.StringResource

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
 * torId is fixed at construction, so every Load and Reload fetches the same request.
 */
abstract class BaseTorDetailPresenter(val torId: String) : DIAware {

    override val di: DI = kodein

    sealed class Intent {
        object Load : Intent()
        object Reload : Intent()
        object Reset : Intent()
    }

    sealed class Event {
        data class LoadingFailed(val error: Error) : Event()
    }

    /**
     * The Kodein delegate resolves on first access, and the state initializer below reads it at
     * once, so a binding for this view model must exist before any subclass is built.
     */
    private val model by instance<ITimeOffRequestDetailsViewModel>()
    private val state: StateFlow<TimeOffRequestDetailsModel> = model.timeOffRequestDetailsModel

    val screenTitle: StringResource = MR.strings.time_off_request
    /**
     * distinctUntilChanged lets a field flow emit only when its own value changes, so an update
     * that flips only loading does not re-emit statusText.
     */
    val statusText = state.map { it.statusText }.distinctUntilChanged()
    val statusColor = state.map { it.statusColor }.distinctUntilChanged()
    val typeTitle = MR.strings.type_label
    val selectedActivityCodeText = state.map { it.selectedActivityCodeText }.distinctUntilChanged()
    val fullDayTitle = MR.strings.full_day
    val fullDayText = state.map { it.fullDayText }.distinctUntilChanged()
    val shouldShowStartTime = state.map { it.shouldShowStartTime }.distinctUntilChanged()
    val startTimeTitle = MR.strings.start_time
    val selectedStartTimeText = state.map { it.selectedStartTimeText }.distinctUntilChanged()
    val durationTitle = state.map { it.durationTitle }.distinctUntilChanged()
    val durationText = state.map { it.durationText }.distinctUntilChanged()
    val selectedDates = state.map { it.selectedDates }.distinctUntilChanged()
    val notesTitle = MR.strings.notes_label
    val notesPlaceholder = MR.strings.notes_placeholder
    val notesText = state.map { it.notesText }.distinctUntilChanged()
    val showNotesBox = state.map { it.showNotesBox }.distinctUntilChanged()
    val submittedByText = state.map { it.submittedByText }.distinctUntilChanged()
    val waitListPosition = state.map { it.waitListPosition }.distinctUntilChanged()
    val showPendingStatusText = state.map { it.showPendingStatusText }.distinctUntilChanged()
    val firstDayOfWeek = state.map { it.firstDayOfWeek }.distinctUntilChanged()
    val showPaid = state.map { it.showPaid }.distinctUntilChanged()
    val paidLabelText = state.map { it.paidLabelText }.distinctUntilChanged()

    val notAutoApprovedReasonText = state.map { it.notAutoApprovedReasonText }.distinctUntilChanged()
    val notAutoApprovedImageName = state.map { it.notAutoApprovedImageName }.distinctUntilChanged()
    val bottomBarText = state.map { it.bottomBarText }.distinctUntilChanged()
    val loading = state.map { it.loading }.distinctUntilChanged()
    val initialized = state.map { it.initialized }.distinctUntilChanged()

    val canEdit = state.map { it.canEdit }.distinctUntilChanged()

    /**
     * Each model error is wrapped in LoadingFailed; merge here has one source.
     */
    val events: Flow<Event> = merge(model.errors.map { Event.LoadingFailed(it) })

    // --- <UI Flows> ---
    open val flowsFromModel: Sequence<Flow<*>> = emptySequence()

    /**
     * Empty by default, so without an override setupFlows dispatches no intents.
     */
    open val intentFlows: Sequence<Flow<Intent>> = emptySequence()

    /**
     * Each call launches fresh collectors, so calling it twice in one live scope would run every
     * intent twice.
     */
    fun setupFlows(scope: CoroutineScope) {
        // Flows to start
        flowsFromModel.forEach { it.launchIn(scope) }

        // Flows to push
        val flowsToConsume = intentFlows
            .map { flow -> flow.onEach(::invoke) }

        // These collectors stop when the given scope is cancelled.
        flowsToConsume.forEach { it.launchIn(scope) }
    }

    operator fun invoke(intent: Intent) {
        // The when covers every Intent subclass.
        when (intent) {
            is Intent.Load -> model.fetchTimeOffRequest(torId)
            is Intent.Reload -> model.fetchTimeOffRequest(torId, CacheAction.INVALIDATE_CACHE)
            is Intent.Reset -> model.reset()
        }
    }
}
