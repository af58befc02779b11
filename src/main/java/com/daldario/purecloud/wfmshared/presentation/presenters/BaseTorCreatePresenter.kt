/*
 * Turns the time-off request view model's single view state into many small flows a screen can
 * bind to, and sends screen actions back into the model. Each display flow is projected from the
 * state flow or from the model's start-day-of-week flow, with string resources wrapped as
 * StringDesc. Actions arrive as Intent values through invoke, either by direct calls or from
 * intentFlows, which setupFlows launches in a caller-supplied scope alongside flowsFromModel.
 * Model errors, user messages, submit results and legend requests are merged into one events flow.
 * Subclasses must supply exitScreen and may override the two flow sequences and invoke.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.getKodein
import com.daldario.purecloud.wfmshared.domain.entities.Error
import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.presentation.entities.AvailableTimeOffStatus
import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import com.daldario.purecloud.wfmshared.presentation.viewmodels.ITimeOffRequestCreateViewModel
import com.soywiz.klock.Date
import com.soywiz.klock.DayOfWeek
import com.soywiz.klock.Time
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.YearMonth
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import org.kodein.di.DIAware
import org.kodein.di.DITrigger
import org.kodein.di.instance
import kotlinx.coroutines.CoroutineScope

abstract class BaseTorCreatePresenter : DIAware {
    /**
     * Dependencies come from the shared container that getKodein returns; a null diTrigger leaves
     * retrieval to happen lazily, when each delegated property is first read.
     */
    final override val di = getKodein()
    override val diTrigger: DITrigger?
        get() = null

    /**
     * The property initializers below read model and state, so the view model is resolved while
     * this object is being constructed.
     */
    private val model: ITimeOffRequestCreateViewModel by instance()
    /**
     * A getter rather than a stored field, so every read goes through the model's current
     * viewState flow.
     */
    protected val state: StateFlow<TimeOffRequestCreateViewState>
        get() = model.viewState

    // region Header
    val screenTitle = com.daldario.purecloud.wfmshared.MR.strings.create_request
    // endregion

    // region Type
    val startDayOfWeek: Flow<DayOfWeek> = model.startDayOfWeek
    val typeTitle = com.daldario.purecloud.wfmshared.MR.strings.type_label
    val selectableActivityCodes = state.mapDistinct { it.selectableActivityCodes }
    val selectableActivityCodeTitles = state.mapDistinct { it.selectableActivityCodes.map { a -> a.description.asStringDesc() } }
    /**
     * Falls back to the select_type text both when no id is selected and when the selected id
     * matches none of the selectable codes.
     */
    val selectedActivityCodeText = state.mapDistinct { it.selectedActivityCodeId?.let { id ->
        it.selectableActivityCodes.firstOrNull { a -> a.id == id }?.description?.asStringDesc()
    } ?: com.daldario.purecloud.wfmshared.MR.strings.select_type.asStringDesc() }
    val selectedActivityCodeIndex = state.mapDistinct { it.selectedActivityCodeIndex() }
    // endregion

    // region FullDay
    val fullDayTitle = com.daldario.purecloud.wfmshared.MR.strings.full_day
    val fullDayState = state.mapDistinct { it.isFullDaySelected }
    val fullDayText = fullDayState.map { (if (it) com.daldario.purecloud.wfmshared.MR.strings.on else com.daldario.purecloud.wfmshared.MR.strings.off).asStringDesc() }
    val shouldShowStartTime = state.mapDistinct { it.startTimeVisible }
    // endregion

    // region StartTime
    val startTimeTitle = com.daldario.purecloud.wfmshared.MR.strings.start_time
    val selectedStartTime = state.mapDistinct { it.selectedStartTime }
    val selectedStartTimeText = state.mapDistinct { it.selectedStartTimeText }
    // endregion

    // region Duration
    val durationTitle = state.mapDistinct { it.durationTitle }
    val durationText = state.mapDistinct { it.durationText }
    val duration = state.mapDistinct { it.selectedDuration }
    val allowedDurationRange = state.mapDistinct { it.allowedDurationRange }
    /**
     * Emits a pair only after both the duration and the range have produced a value, then again
     * whenever either one changes.
     */
    val durationSettingAndRange = duration.combine(allowedDurationRange) { s, r -> s to r}
    // endregion

    // region Date
    val allowedTimeGranularity = state.mapDistinct { it.allowedTimeGranularity }
    val selectedDates = state.mapDistinct { it.selectedDates }
    val firstDayOfWeek = model.startDayOfWeek.mapDistinct { it }
    /**
     * Emits Unit on every state emission, even when nothing visible changed, as a plain redraw
     * signal.
     */
    val calendarIconStateUpdated = state.map { Unit }
    // endregion

    // region Notes
    val notesTitle = com.daldario.purecloud.wfmshared.MR.strings.notes_label
    val notesPlaceholder = com.daldario.purecloud.wfmshared.MR.strings.notes_placeholder
    val notesText = state.mapDistinct { it.notes }
    val notesCount = state.mapDistinct { it.notes.length }
    val notesMaxCount = model.notesMaxLength
    // endregion

    // region WaitList
    val waitListPosition = state.mapDistinct { it.estimatedWaitListPosition }
    /**
     * True only for a positive position; a null position gives false.
     */
    val showWaitListPositionText = waitListPosition.map { it?.let { it > 0 } ?: false }
    /**
     * True only for exactly zero, so a null position gives false here as well.
     */
    val showNoWaitListPositionText = waitListPosition.map { it == 0 }
    val showWaitListLoadError = state.mapDistinct { it.showWaitListLoadError }
    val noWaitListPositionTitle = com.daldario.purecloud.wfmshared.MR.strings.estimatedNoWaitListPosition
    // endregion

    // region Submit
    val submitButtonText = waitListPosition.mapDistinct { it }
        .combine(showWaitListLoadError) { p, e ->
            when {
                // Label choice, in order: null position gives pending approval, zero gives
                // waitlist, and a load error gives the plain submit label. Any other case yields
                // null, which the map below turns into the auto-approval label. For example,
                // position 3 with no load error shows auto approval.
                p == null -> com.daldario.purecloud.wfmshared.MR.strings.pending_approval_label
                p == 0 -> com.daldario.purecloud.wfmshared.MR.strings.submit_waitlist
                e -> com.daldario.purecloud.wfmshared.MR.strings.submit_request
                else -> null
            }
        }.map { it?.asStringDesc() ?: com.daldario.purecloud.wfmshared.MR.strings.auto_approval_label.asStringDesc() }
    val submitEnabled = state.mapDistinct { it.submitEnabled }
    // endregion

    val availableTimeOffStatus =
        state.map<TimeOffRequestCreateViewState, (Date) -> AvailableTimeOffStatus> { vs ->
            {
                    // Each state emission produces a new lookup function bound to that snapshot.
                    // Dates outside the startMin..endMax calendar dates get NO_STATUS, and both
                    // ends are inclusive: with endMax on the 20th, the 20th is looked up and the
                    // 21st is not.
                    date ->
                if (date > vs.endMax.date || date < vs.startMin.date) {
                    AvailableTimeOffStatus.NO_STATUS
                } else {
                    vs.availableStatusFor(date)
                }
            }
        }
    /**
     * Drops the function and emits Unit, so a listener knows only that the lookup changed.
     */
    val availableTimeOffStatusChanged = availableTimeOffStatus.map {  }
    val currentMonth = state.mapDistinct { it.visibleMonth }
    val showPaid = state.mapDistinct { it.isPaid }
    val paidLabelText = state.mapDistinct { it.paidDescription }
    val selectedDatesVisible = state.mapDistinct { it.showSelectedDates }
    /**
     * When the formatted text is null, nothing is emitted, so the last shown text stays in place.
     */
    val selectedDatesText = state.mapDistinct { it.selectedDatesFormatted }.filterNotNull().map { it.asStringDesc() }
    val startMin = state.mapDistinct { it.startMin }
    val endMax = state.mapDistinct { it.endMax }
    val initialized = state.mapDistinct { it.initialized }
    val loading = state.mapDistinct { it.isLoading }
    /**
     * Four model sources share one stream, and each emission is turned into exactly one Event.
     * ErrorOccurred records whether the state was initialized at the moment the error arrives.
     */
    val events = merge(
        model.errors.map { Event.ErrorOccurred(
            com.daldario.purecloud.wfmshared.MR.strings.create_request.asStringDesc(),
            it,
            state.value.initialized
        ) },
        model.userMessage.map { Event.UserMessage(it) },
        model.submitResult.map {
            // A success becomes null and then SubmitSucceeded, while an error becomes SubmitFailed
            // titled with the create_request string.
            when (it) {
                is Result.Success -> null
                is Result.Error -> it.error
            }
        }.map { error ->
            error?.let { e ->
                Event.SubmitFailed(
                    com.daldario.purecloud.wfmshared.MR.strings.create_request.asStringDesc(),
                    e
                )
            }
        }.map { it ?: Event.SubmitSucceeded },
        model.showLegendAction.map { Event.ShowLegend }
    )
    val showLegendHelpButton = state.mapDistinct { it.isCalendarRangeSlowAndLegendHidden }

    sealed class Intent {
        data class SetMonth(val month: YearMonth) : Intent()
        /**
         * The index is resolved against the current selectableActivityCodes list in invoke; an
         * index outside that list throws.
         */
        data class SelectTypeByIndex(val index: Int) : Intent()
        data class SelectTypeById(val id: String) : Intent()
        // region FullDay
        data class SelectFullDay(val fullDay: Boolean) : Intent()
        // endregion

        // region StartTime
        data class SetStartTime(val startTime: Time) : Intent()
        // endregion

        data class SetDuration(val duration: TimeSpan) : Intent()

        // region Date
        data class Select(val date: Date) : Intent()
        // endregion

        // region Notes
        data class SetNotes(val notes: String) : Intent()
        // endregion
        object ReloadAvailableTimeOff : Intent()

        object Submit : Intent()

        object LegendShown : Intent()

        object Initialize : Intent()
        object Reload : Intent()

        object CancelCreate : Intent()
    }

    sealed class Event {
        object SubmitSucceeded : Event()

        data class SubmitFailed(val title: StringDesc, val error: Error) : Event()

        data class ErrorOccurred(val title: StringDesc, val error: Error, val initialized: Boolean) : Event()
        data class UserMessage(val message: StringDesc) : Event()
        object ShowLegend : Event()
    }
    /**
     * Does the same bounds check as availableTimeOffStatus, but reads the state value at call time
     * instead of emitting a function.
     */
    fun getAvailableTimeOffStatus(date: Date): AvailableTimeOffStatus {

        val vs = model.viewState.value
        return if (date > vs.endMax.date || date < vs.startMin.date) {
            AvailableTimeOffStatus.NO_STATUS
        } else {
            vs.availableStatusFor(date)
        }
    }

    /**
     * Two-tap range selection. Starting from no range, tapping the 5th gives 5..5. Tapping the 3rd
     * next gives 3..5, because minOf and maxOf order the two ends. A further tap on the 9th starts
     * over at 9..9. Tapping the same day twice keeps a single-day range, so the next tap still
     * completes a range.
     */
    fun handleDateSelection(date: Date) {
        val currentValue = model.selectedDateRange
        val value =
            if (currentValue == null) {
                date..date
            } else if (currentValue.start == currentValue.endInclusive) {
                // we already have the first date selected and this should be the second
                minOf(currentValue.start, date)..maxOf(currentValue.start, date)
            } else {
                date..date
            }

        model.selectedDateRange = value
    }

    /**
     * Each call launches a new collector for every flow, and those collectors run until the scope
     * is cancelled. Every emission from an intent flow is dispatched through invoke.
     */
    fun setupFlows(scope: CoroutineScope) {
        flowsFromModel.forEach { f -> f.launchIn(scope) }
        intentFlows.map { f: Flow<Intent> -> f.onEach { invoke(it) } }.forEach { it.launchIn(scope) }
    }

    /**
     * These are read only when setupFlows runs, so subclass overrides are in effect by that point;
     * the defaults launch nothing.
     */
    open val flowsFromModel: Sequence<Flow<*>> = emptySequence()
    open val intentFlows: Sequence<Flow<Intent>> = emptySequence()

    abstract fun exitScreen()

    /**
     * Passes straight through to the model, with no local copy held here.
     */
    var notes: String
        get() = model.selectedNotes
        set(value) {
            model.selectedNotes = value
        }

    fun initialize() = model.initialize()
    fun onDateTapped(date: Date) {
        handleDateSelection(date)
    }

    fun setMonth(month: YearMonth) {
        model.setVisibleMonth(month)
    }

    /**
     * The when covers every Intent case. Initialize does the same thing as initialize(), and
     * Select goes through the same range logic as onDateTapped.
     */
    open operator fun invoke(intent: Intent) {
        when (intent) {
            Intent.Initialize -> model.initialize()
            is Intent.SetMonth -> model.setVisibleMonth(intent.month)
            is Intent.SelectTypeById -> model.setSelectedActivityCodeId(intent.id)
            is Intent.SelectTypeByIndex -> model.setSelectedActivityCodeId(
                model.viewState.value.selectableActivityCodes[intent.index].id
            )
            is Intent.SelectFullDay -> model.setSelectedIsFullDay(intent.fullDay)
            is Intent.SetStartTime -> model.selectedStartTime = intent.startTime
            is Intent.SetDuration -> model.setSelectedDuration(intent.duration)
            is Intent.Select -> handleDateSelection(intent.date)
            is Intent.SetNotes -> model.selectedNotes = intent.notes
            Intent.ReloadAvailableTimeOff -> model.refreshAvailableTimeOff()
            Intent.Submit -> model.submitTimeOffRequest()
            Intent.LegendShown -> model.calendarLegendShown()
            Intent.CancelCreate -> exitScreen()
            Intent.Reload -> model.reload()
        }
    }
}
