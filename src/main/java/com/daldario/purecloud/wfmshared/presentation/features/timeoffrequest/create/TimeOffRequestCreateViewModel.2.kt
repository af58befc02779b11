/*
 * The view model holds the form state for creating a time-off request in one MutableStateFlow, and
 * changes it only through the reducer, under a single Mutex. dispatch applies a change without
 * waiting, and applyChange applies it and waits. UI setters and actions launch their work on
 * bgScope. loadData fetches the management unit, activity codes and legend state in parallel with
 * a feature toggle, then chains the results with flatMap; a failed combined result is emitted on
 * errors. Available time off is fetched only when the toggle is on and an activity code is
 * selected. Submission reports through userMessage and submitResult and resets the form on
 * success.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

import com.daldario.purecloud.wfmshared.MR
import com.daldario.purecloud.wfmshared.domain.common.ApiException
import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.ActivityCode
import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOff
import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOffEntityRequest
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.CalendarLegendState
import com.daldario.purecloud.wfmshared.domain.entities.Error
import com.daldario.purecloud.wfmshared.domain.entities.FeatureToggle
import com.daldario.purecloud.wfmshared.domain.entities.ManagementUnit
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestSubmission
import com.daldario.purecloud.wfmshared.domain.entities.toError
import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import com.daldario.purecloud.wfmshared.presentation.viewmodels.ITimeOffRequestCreateViewModel
import com.daldario.purecloud.wfmshared.util.end
import com.daldario.purecloud.wfmshared.util.plus
import com.daldario.purecloud.wfmshared.util.start
import com.daldario.purecloud.wfmshared.util.startOfDay
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import com.soywiz.klock.DayOfWeek
import com.soywiz.klock.Time
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.YearMonth
import com.soywiz.klock.days
import com.soywiz.klock.minutes
import com.soywiz.klock.months

import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.desc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Every coroutine the view model starts runs in bgScope. Each use case is invoked as a function
 * that returns a Result, so failures come back as values instead of being thrown.
 */
internal class TimeOffRequestCreateViewModel(
    private val bgScope: CoroutineScope,
    private val createTimeOffRequestUseCase: UseCase<TimeOffRequestSubmission, TimeOffRequest>,
    private val getActivityCodesUseCase: UseCase<CacheAction, Map<String, ActivityCode>>,
    private val getManagementUnit: UseCase<CacheAction, ManagementUnit>,
    private val getCalendarLegendState: UseCase<Unit, CalendarLegendState>,
    private val setCalendarLegendState: UseCase<CalendarLegendState, Unit>,
    private val getAvailableTimeOff: UseCase<AvailableTimeOffEntityRequest, Map<Date, AvailableTimeOff>>,
    private val getFeatureTogglesUseCase: UseCase<FeatureToggle, Boolean>
) : ITimeOffRequestCreateViewModel {

    /**
     * Computed once, at midnight of the day the instance is built. All allowed-date bounds are
     * offsets from this value, so they do not move forward while the instance lives.
     */
    private val today = DateTime.fromUnix(System.currentTimeMillis()).startOfDay

    /**
     * Used for the first state, and again by initialize and after a successful submission. The
     * start time runs from 00:05 to 23:55 in 5-minute steps. The notes range matches
     * notesMaxLength.
     */
    internal val defaultState = State(
        selectedActivityCode = null,
        torDuration = defaultDuration,
        minTorDate = today + defaultMinTorDateSpanFromNow,
        maxTorDate = today + defaultMaxTorDateSpanFromNow,
        fullDaySelected = true,
        selectedStartTime = defaultStartTime,
        selectedRange = null,
        notes = "",
        notesLengthRange = 0..100,
        visibleMonth = today.yearMonth,
        activityCodes = emptyMap(),
        loadingData = false,
        submitting = false,
        loadingAvailableTimeOff = false,
        startTimeRange = 5.minutes..(1.days - 5.minutes),
        startTimeDiscreteCount = 5.minutes,
        availableTimeOff = emptyMap(),
        availableTimeOffError = false
    )

    /**
     * Serializes the read-reduce-write in dispatch and applyChange, so concurrent coroutines
     * cannot overwrite each other's changes.
     */
    private val stateChangeMutex = Mutex()
    internal val state = MutableStateFlow(defaultState)

    /**
     * These shared flows have no replay and no buffer: emit waits for current collectors, and a
     * value emitted with no collector is lost.
     */
    override val submitResult: MutableSharedFlow<Result<Any>> = MutableSharedFlow()
    override val userMessage: MutableSharedFlow<StringDesc> = MutableSharedFlow()
    override val startDayOfWeek = MutableStateFlow(DayOfWeek.Sunday)
    /**
     * The same flow is exposed to the UI, so State must implement TimeOffRequestCreateViewState.
     */
    override val viewState: StateFlow<TimeOffRequestCreateViewState> = state
    override val errors: MutableSharedFlow<Error> = MutableSharedFlow()

    override fun calendarLegendShown() {
        bgScope.launch {
            setCalendarLegendState(CalendarLegendState.HasBeenShown)
        }
    }

    /**
     * The getter returns an empty string when no code is selected.
     */
    override var selectedActivityCodeId: String
        get() = state.value.selectedActivityCode?.id ?: ""
        set(value) {
            bgScope.launch {
                // Awaited rather than dispatched, so updateAvailableTimeOff below reads the new
                // code.
                applyChange(SetActivityCode(code = value))
                // Before initialization finishes, loadData fetches availability itself.
                if (!viewState.value.initialized) return@launch
                updateAvailableTimeOff(CacheAction.USE_CACHE).exceptionOrNull()?.let {
                    errors.emit(it.toError())
                }
            }
        }

    /**
     * Resets the form and loads with the cache. Initialized is dispatched only on success, which
     * lets later setters fetch availability.
     */
    override fun initialize(): Job {
        return bgScope.launch {
            dispatch(Initialize)
            stateChangeMutex.withLock { state.value = defaultState }
            val result = loadData(action = CacheAction.USE_CACHE)
            if (result.isSuccess) {
                dispatch(Initialized)
            }
        }
    }

    override var selectedDateRange: ClosedRange<Date>?
        get() = state.value.selectedRange
        set(value) {
            // Changing the range does not refetch availability; only the month, the activity code
            // and an explicit refresh do.
            dispatch(SetDateRange(value))
        }

    /**
     * The same fetch as a setter would make, but it bypasses the cache.
     */
    override fun refreshAvailableTimeOff(): Job {
        return bgScope.launch {
            updateAvailableTimeOff(CacheAction.INVALIDATE_CACHE).exceptionOrNull()?.let {
                errors.emit(it.toError())
            }
        }
    }

    private suspend fun updateAvailableTimeOff(
        action: CacheAction
    ): Result<Map<Date, AvailableTimeOff>> {
        val result: Result<Map<Date, AvailableTimeOff>>
        val currentState = state.value
        // With the toggle off or no code selected, the result is an empty success, and no loading
        // flag or error flag is set.
        if (!currentState.timeOffLimitToggleOn || currentState.selectedActivityCode == null) {
            result = Result.success(mapOf())
        } else {
            dispatch(LoadingAvailableTimeOff(true))
            // the selected range (or the visible month) widened by one month on each side
            val params = AvailableTimeOffEntityRequest(
                currentState.selectedActivityCode.id,
                (currentState.selectedRange
                    ?: (currentState.visibleMonth.start..currentState.visibleMonth.end)) +
                    ((currentState.visibleMonth - 1.months).start..(currentState.visibleMonth + 1.months).end),
                action
            )
            // The error flag is updated before loading ends, so the UI never sees loading=false
            // with the previous error flag.
            result = getAvailableTimeOff(params)
            dispatch(SetAvailableTimeOffError(result.isFailure))
            dispatch(LoadingAvailableTimeOff(false))
        }
        // A failure clears the stored map. On success, getOrNull is non-null, which the !! relies
        // on.
        dispatch(SetAvailableTimeOff(if (result.isFailure) mapOf() else result.getOrNull()!!))
        return result
    }

    override fun setVisibleMonth(month: YearMonth) {
        // Re-selecting the current month launches nothing, so no availability request is made.
        if (month != viewState.value.visibleMonth) {
            bgScope.launch {
                applyChange(SetVisibleMonth(month))
                updateAvailableTimeOff(CacheAction.USE_CACHE).exceptionOrNull()?.let {
                    errors.emit(it.toError())
                }
            }
        }
    }

    /**
     * Null when no activity code is selected.
     */
    override val selectedActivityCodePaid: Boolean?
        get() = state.value.selectedActivityCode?.paid

    override var selectedDuration: TimeSpan
        get() = state.value.torDuration
        set(value) {
            dispatch(SetDuration(value))
        }

    override var selectedIsFullDay: Boolean
        get() = state.value.fullDaySelected
        set(value) {
            dispatch(SetIsFullDay(value))
        }

    override var selectedNotes: String
        get() = state.value.notes
        set(value) {
            dispatch(SetNotes(value))
        }

    override var selectedStartTime: Time
        get() = state.value.selectedStartTime
        set(value) {
            dispatch(SetStartTime(value))
        }

    /**
     * Same limit as the upper bound of notesLengthRange in defaultState.
     */
    override val notesMaxLength: Int = 100

    /**
     * The unit's limits apply only when enforced, and each missing limit keeps its default. For
     * example, enforced with earliest 2 days and latest null gives today+2 days up to
     * today+defaultMaxTorDateSpanFromNow.
     */
    private fun processManagementUnitResult(mu: ManagementUnit) {
        startDayOfWeek.value = mu.startDayOfWeek
        var minTorAvailableDate = defaultMinTorDateSpanFromNow
        var maxTorAvailableDate = defaultMaxTorDateSpanFromNow
        if (mu.timeOffSettings.submissionRangeEnforced) {
            mu.timeOffSettings.earliestSubmissionFromNow?.let { minTorAvailableDate = it }
            mu.timeOffSettings.latestSubmissionFromNow?.let { maxTorAvailableDate = it }
        }
        dispatch(
            SetAllowedDates(
                (today + minTorAvailableDate)..(today + maxTorAvailableDate)
            )
        )
    }

    /**
     * Same load as initialize but bypassing caches; it neither resets the form nor dispatches
     * Initialized.
     */
    override fun reload(): Job {
        return bgScope.launch {
            loadData(action = CacheAction.INVALIDATE_CACHE)
        }
    }

    override fun submitTimeOffRequest(): Job {
        return bgScope.launch {
            dispatch(Submitting(true))
            // requests longer than 50 days are rejected before submission
            if (state.value.numberOfDays > 50) {
                // The request is not sent and submitResult is not emitted in this case.
                userMessage.emit(MR.strings.error_request_too_long.desc())
            } else {
                // The submission is built from the state at this moment.
                createTimeOffRequestUseCase(state.value.toSubmission())
                    .also { res ->
                        if (res.isSuccess) {
                            userMessage.emit(MR.strings.status_create_request_success.desc())
                            // Awaited under the lock, so the form is cleared before submitResult
                            // is emitted.
                            stateChangeMutex.withLock { state.value = defaultState }
                        }

                        val exception = res.exceptionOrNull() as? ApiException
                        // A server rejection because the dates fall outside the allowed window
                        // clears the selection and reloads, so the allowed dates come from fresh
                        // data.
                        if (exception is ApiException && exception.type == ApiException.Type.NotInRangeTimeOffRequest) {
                            dispatch(ClearDateRange)
                            reload()
                        }
                        // Emitted on both success and failure.
                        submitResult.emit(res)
                    }
            }
            // Runs after either branch, so the submitting flag is cleared even when the request
            // was rejected as too long.
            dispatch(Submitting(false))
        }
    }

    /**
     * Emitted by loadData when the legend has never been shown.
     */
    override val showLegendAction: MutableSharedFlow<Unit> = MutableSharedFlow()

    private suspend fun loadData(
        action: CacheAction
    ): Result<CalendarLegendState?> {
        dispatch(LoadingData(true))
        // coroutineScope does not return until all three async fetches have finished.
        return coroutineScope {
            val managementUnit = async {
                getManagementUnit(action).also { res ->
                    if (res.isSuccess) {
                        processManagementUnitResult(res.getOrThrow())
                    }
                }
            }
            val acResult = async {
                getActivityCodesUseCase(action).also { res ->
                    if (res.isSuccess) {
                        dispatch(SetActivityCodes(activityCodes = res.getOrDefault(mapOf())))
                    }
                }
            }
            val calendarLegendState = async { getCalendarLegendState(Unit) }

            // The toggle is fetched on this coroutine while the other fetches run. applyChange is
            // awaited so updateAvailableTimeOff sees the toggle value.
            val toggleResult =
                getFeatureTogglesUseCase(FeatureToggle.TimeOffCapacitiesBackend).also { res ->
                    if (res.isSuccess) {
                        val toggleOn = res.getOrThrow()
                        applyChange(SetTimeOffLimitToggleState(toggleOn))
                        dispatch(SetShowLegendHelpButton(toggleOn))
                    }
                }.flatMap { acResult.await() }
            // The order is: activity codes, then availability, then management unit, then legend
            // state. A failure in an earlier step becomes the result of the whole chain.
            val legendState =
                toggleResult.flatMap { updateAvailableTimeOff(action) }
                    .flatMap { managementUnit.await() }
                    .flatMap { if (!state.value.timeOffLimitToggleOn) Result.success(null) else calendarLegendState.await() }

            if (legendState.isSuccess && legendState.getOrThrow() == CalendarLegendState.HasNeverBeenShown) {
                showLegendAction.emit(Unit)
            }
            legendState.onFailure {
                errors.emit(it.toError())
            }
            // Dispatched on both success and failure, after any error has been emitted.
            dispatch(LoadingData(false))
            legendState
        }
    }

    /**
     * Returns without waiting. Use applyChange when the next step reads the updated state.
     */
    internal fun dispatch(change: StateChange) {
        bgScope.launch {
            stateChangeMutex.withLock {
                state.value = reducer(state.value, change)
            }

        }
    }

    /**
     * Suspends until the change has been applied under the lock.
     */
    private suspend fun applyChange(change: StateChange) {
        stateChangeMutex.withLock {
            state.value = reducer(state.value, change)
        }
    }

}
