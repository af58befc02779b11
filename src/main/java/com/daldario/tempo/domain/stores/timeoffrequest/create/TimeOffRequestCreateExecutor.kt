/*
 * Runs the side effects of the time off request creation form: the first load, submission,
 * clearing a partial-day estimate, and reloading estimates and available time off. Each step reads
 * the current State through state(), calls an injected use case, and reports back through dispatch
 * for State changes and publish for one-shot labels. A load runs updateEstimateAndBalance, which
 * calls getTimeOffEstimateResponse, then updateAvailableTimeOff, then getTORContext, all over the
 * range from calculateVisibleRange. The State's estimateJob and isReloadPending fields keep a
 * second load from starting while the stored job is active and merge the requests that arrive
 * meanwhile into one later reload. When the estimate service rejects a request for too many
 * requests, the load is retried after the delay the service gave.
 */
package com.daldario.tempo.domain.stores.timeoffrequest.create

import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.common.NetworkException
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.AvailableTimeOffEntityRequest
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.CalendarLegendState
import com.daldario.tempo.domain.entities.ClearTimeOffEstimate
import com.daldario.tempo.domain.entities.FeatureToggle
import com.daldario.tempo.domain.entities.GetMyTimeOffBalances
import com.daldario.tempo.domain.entities.ManagementUnit
import com.daldario.tempo.domain.entities.TimeOffEstimateResponse
import com.daldario.tempo.domain.entities.TimeOffRequest
import com.daldario.tempo.domain.entities.TimeOffRequestSubmission
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate.State
import com.daldario.tempo.domain.stores.BaseExecutor
import com.daldario.tempo.utilities.dateSequence
import com.daldario.tempo.utilities.startOfMonth
import com.daldario.tempo.utilities.startOfWeek
import com.daldario.tempo.utilities.toInstant
import com.daldario.tempo.utilities.toJavaDayOfWeek
import java.time.DayOfWeek
import java.util.concurrent.CancellationException
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.days
import korlibs.time.invoke
import korlibs.time.plus
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AvailableTimeOffErrorShown
import unnamed.AvailableTimeOffLoaded
import unnamed.AvailableTimeOffNotFound
import unnamed.BusinessUnit
import unnamed.CacheInvalidated
import unnamed.CacheKey
import unnamed.CreateAction
import unnamed.CreateIntent
import unnamed.CreateLabel
import unnamed.CreateMessage
import unnamed.DailyTimeOffAvailability
import unnamed.EstimateDurationChanged
import unnamed.EstimateErrorShown
import unnamed.EstimateJobStarted
import unnamed.EstimateLoading
import unnamed.PartialDaysUpdated
import unnamed.ReloadPending
import unnamed.ResetForm
import unnamed.ScaleContextLoaded
import unnamed.SubmittingChanged
import unnamed.TimeOffEstimateRequest
import unnamed.TimeOffRequestScaleContext
import unnamed.toDomainError

/**
 * Collaborators are injected as function values, most of them suspend and returning Result; the
 * code unwraps them with getOrThrow or onSuccess. The executor keeps no mutable fields of its own,
 * so all shared progress lives in the State held by BaseExecutor.
 */
class TimeOffRequestCreateExecutor(
    scope: CoroutineScope,
    private val createTimeOffRequestUseCase: suspend (TimeOffRequestSubmission) -> Result<TimeOffRequest>,
    private val getActivityCodesUseCase: suspend (CacheAction) -> Result<Map<ActivityCode.Id, ActivityCode>>,
    private val getManagementUnit: suspend (CacheAction) -> Result<ManagementUnit>,
    private val getCalendarLegendState: suspend () -> Result<CalendarLegendState>,
    private val setCalendarLegendState: suspend (CalendarLegendState) -> Result<Unit>,
    private val getAvailableTimeOff: suspend (AvailableTimeOffEntityRequest) -> Result<Map<Date, DailyTimeOffAvailability>>,
    private val getFeatureToggleUseCase: suspend (FeatureToggle) -> Result<Boolean>,
    private val getTimeOffRequestScaleContextUseCase: suspend (
        GetMyTimeOffBalances?,
        TimeOffEstimateResponse?,
        ClosedRange<Date>?,
    ) -> Result<TimeOffRequestScaleContext>,
    private val getTimeOffEstimate: suspend (TimeOffEstimateRequest) -> Result<TimeOffEstimateResponse>,
    private val clearTimeOffEstimate: suspend (ClearTimeOffEstimate) -> Result<Unit>,
    private val getBusinessUnit: suspend (CacheAction) -> Result<BusinessUnit?>,
    private val invalidateCacheUseCase: (CacheKey) -> Result<Unit>
) :
    BaseExecutor<CreateIntent, CreateAction, State, CreateMessage, CreateLabel>(scope) {

    /**
     * Clears the form, then runs the first load with cached data; the two lambdas map the loading
     * flag to SubmittingChanged and a failure to a ShowError label.
     */
    override fun executeAction(action: CreateAction) {
        dispatch(ResetForm)
        launchWithLoading(
            { isLoading -> SubmittingChanged(isLoading) },
            { error -> CreateLabel.ShowError(error.toDomainError()) },
        ) {
            doLoad(action = CacheAction.USE_CACHE)
        }
    }

    /**
     * Each intent runs in its own coroutine on scope, so a slow submit does not block later
     * intents. Any intent other than Submit and ClearPartialDayEstimate triggers a debounced
     * estimate reload that uses the cache.
     */
    override fun executeIntent(intent: CreateIntent) {
        scope.launch {
            when (intent) {
                is CreateIntent.Submit -> doSubmit()
                is CreateIntent.ClearPartialDayEstimate -> clearPartialDayEstimate()
                else -> loadMonthEstimateWithDebounce()
            }
        }
    }

    /**
     * coroutineScope waits for the launched child, so doLoad returns only after
     * updateEstimateAndBalance finishes, and a failure in the child is rethrown to the caller;
     * doSubmit depends on this to catch reload errors.
     */
    private suspend fun doLoad(action: CacheAction) = coroutineScope {
        launch { updateEstimateAndBalance(action = action, attempt = 0) }
    }

    /**
     * Without a selected activity code nothing is requested and null is returned; otherwise both
     * the daily and the partial estimates of that code are cleared. The caller in executeIntent
     * ignores the result.
     */
    private suspend fun clearPartialDayEstimate(): Result<Unit>? {
        val activityCode = state().selectedActivityCode ?: return null
        return clearTimeOffEstimate(
            ClearTimeOffEstimate(
                clearDailyAndPartial = true,
                activityCodeId = activityCode.id,
            ),
        )
    }

    private suspend fun doSubmit() {
        // The submitting flag is set before the submission is built, and it is cleared at the end
        // on both the success path and the failure path.
        dispatch(SubmittingChanged(true))
        val submission = state().toTimeOffRequestSubmission()
        val result = createTimeOffRequestUseCase(submission)
        result.onSuccess {
            publish(CreateLabel.RequestCreated)
            dispatch(ResetForm)
        }
        // On a conflict the cache is marked invalid and the data is reloaded without the cache, so
        // the State holds fresh data by the time the error label is published. A failing reload is
        // only printed, so the error label is still sent.
        result.exceptionOrNull()?.let { error ->
            // Reloads the data without the cache before the error is reported.
            if (error is ApiException && error.type == ApiException.Type.Conflict) {
                dispatch(CacheInvalidated)
                try {
                    doLoad(action = CacheAction.INVALIDATE_CACHE)
                } catch (exception: Throwable) {
                    println(exception)
                }
            }
            publish(CreateLabel.ShowError(error.toDomainError()))
        }
        dispatch(SubmittingChanged(false))
    }

    /**
     * Builds the request that submits the time off described by this [State].
     */
    private fun State.toTimeOffRequestSubmission(): TimeOffRequestSubmission {
        // The submission needs a selected activity code; error() throws IllegalStateException when
        // there is none.
        val activityCode = selectedActivityCode ?: error("requires selectedActivityCode")
        // Converts the whole duration to minutes and keeps the integer part, for example 7.5 hours
        // becomes 450.
        val dailyMinutes = duration.minutes.toInt()
        val partialDays = this.partialDays
        val editedPartialDays = this.editedPartialDays
        // Full-day dates are sent only for a full-day request, otherwise null; a partial-day
        // request sends start times instead, so exactly one of the two lists is non-null.
        val fullDayDates = selectedDateTimes.takeIf { isFullDay }
            ?.map { it.date.toString() }
            ?.toList()
        // In estimate mode the start times come from the estimated partial days, with a user edit
        // taking precedence. The estimated start time must be non-null when there is no edit. Each
        // start is read as local time, converted to a UTC instant and sorted as text.
        val partialDayStartDateTimes = if (isEstimateEnabled) {
            partialDays?.takeIf { !isFullDay }?.map { partialDay ->
                val startTime = editedPartialDays[partialDay.date]?.startTime ?: partialDay.startTime!!
                DateTime(partialDay.date, startTime).localUnadjusted.utc.toInstant().toString()
            }?.sorted()
        } else {
            // Without estimates the selected date-times are sent as instants unchanged.
            selectedDateTimes.takeIf { !isFullDay }
                ?.map { it.toInstant().toString() }
                ?.toList()
        }
        // Each day's duration is the edited one if present, else the estimated one, and the list
        // follows the order of partialDays. The list is null when estimates are disabled or not
        // loaded.
        val durations = if (isEstimateEnabled && partialDays != null) {
            partialDays.map { partialDay ->
                editedPartialDays[partialDay.date]?.duration ?: partialDay.duration
            }
        } else {
            null
        }
        // Payable durations have no edit override and always come from the estimate.
        val payableDurations = if (isEstimateEnabled && partialDays != null) {
            partialDays.map { it.payableDuration }
        } else {
            null
        }
        return TimeOffRequestSubmission(
            activityCode.id,
            dailyMinutes,
            notes,
            fullDayDates,
            partialDayStartDateTimes,
            durations,
            payableDurations,
        )
    }

    /**
     * Returns the range of dates shown by the calendar of the displayed month, limited by the
     * minimum and maximum dates and extended to cover the selected dates.
     */
    private fun calculateVisibleRange(state: State): ClosedRange<Date> {
        // A grid begins on the 1st only when the month starts on the configured first day of the
        // week; otherwise it begins at the start of that week, in the previous month.
        val monthStartDayOfWeek = state.displayedMonth?.startOfMonth()?.dayOfWeek?.toJavaDayOfWeek()
        val displayedMonth = state.displayedMonth
        var start = if (monthStartDayOfWeek == state.firstDayOfWeek) {
            displayedMonth!!.startOfMonth()
        } else {
            displayedMonth!!.startOfMonth().startOfWeek(state.firstDayOfWeek)
        }
        // The calendar shows six weeks.
        var end = start + (DayOfWeek.entries.size * 6 - 1).days
        // minDate and maxDate must both be set; a missing one throws.
        val minDate = state.minDate?.date!!
        // Each adjustment applies in turn. The range is limited by minDate and maxDate, then
        // extended to cover the selection.
        if (start < minDate) {
            start = minDate
        }
        val maxDate = state.maxDate?.date!!
        if (end > maxDate) {
            end = maxDate
        }
        val selectedDateRange = state.selectedDateRange
        // The selection is applied after clamping, so selected dates outside minDate and maxDate
        // still fall inside the returned range.
        if (start > selectedDateRange.start) {
            start = selectedDateRange.start
        }
        if (end < selectedDateRange.endInclusive) {
            end = selectedDateRange.endInclusive
        }
        return start..end
    }

    /**
     * Returns an estimate request for the current [state] within the provided [visibleRange].
     *
     * If [visibleRange] is `null` the selected date range of the [state] is used.
     */
    private fun buildEstimateRequest(
        action: CacheAction,
        state: State,
        visibleRange: ClosedRange<Date>?,
    ): TimeOffEstimateRequest {
        // Callers must ensure an activity code is selected.
        val activityCode = state.selectedActivityCode!!
        val isFullDay = state.isFullDay
        // Exactly one list is filled: full days list every date of the range as text, and partial
        // days pair every date with the same form duration.
        val fullDays = if (isFullDay) {
            (visibleRange ?: state.selectedDateRange).dateSequence().map { it.toString() }.toList()
        } else {
            emptyList()
        }
        val partialDays = if (!state.isFullDay) {
            (visibleRange ?: state.selectedDateRange).dateSequence().map { date -> date to state.duration }.toList()
        } else {
            emptyList()
        }
        return TimeOffEstimateRequest(
            action,
            activityCode,
            isFullDay,
            state.duration,
            fullDays,
            partialDays,
            activityCode.isPaid,
        )
    }

    /**
     * Requests the time off estimate. In case an [ApiException] caused by too many requests is
     * thrown, a retry is scheduled after the time given by the [NetworkException].
     *
     * Returns `null` when the request failed, was cancelled or a retry was scheduled.
     */
    suspend fun getTimeOffEstimateResponse(
        action: CacheAction,
        visibleRange: ClosedRange<Date>,
        attempt: Int,
    ): TimeOffEstimateResponse? {
        try {
            dispatch(EstimateLoading(true))
            val request = buildEstimateRequest(
                action = action,
                state = state(),
                visibleRange = visibleRange,
            )
            // getOrThrow turns a failed Result into an exception, so API errors take the same
            // catch path as thrown ones.
            val timeOffEstimate = getTimeOffEstimate(request).getOrThrow()
            // A successful call clears any earlier estimate error and records which duration the
            // estimate was computed for.
            dispatch(EstimateErrorShown(false))
            dispatch(EstimateDurationChanged(request.duration))
            return timeOffEstimate
        } catch (exception: Exception) {
            // A cancellation publishes no error and only clears the loading flag below.
            if (exception !is CancellationException) {
                if (exception is ApiException && exception.type is ApiException.Type.TooManyRequests) {
                    // Stays loading until the retry finishes.
                    dispatch(EstimateLoading(true))
                    // The wait comes from the NetworkException cause, in seconds, so a value of 5
                    // delays the retry by five seconds; the cast throws if the cause is of another
                    // type.
                    val retryAfter = (exception.cause as NetworkException).retryAfter
                        .toDuration(DurationUnit.SECONDS)
                    val retryJob = loadMonthEstimateWithRetry(
                        attempt = attempt + 1,
                        retryAfter = retryAfter,
                        action = action,
                    )
                    // Storing the retry job as estimateJob makes loadMonthEstimateWithDebounce
                    // treat it as running. When it completes, a pending reload clears the flag and
                    // starts one new debounced load.
                    dispatch(EstimateJobStarted(retryJob))
                    state().estimateJob?.invokeOnCompletion {
                        if (state().isReloadPending) {
                            dispatch(ReloadPending(false))
                            loadMonthEstimateWithDebounce()
                        }
                    }
                    // The loading flag stays on while the retry waits.
                    return null
                }
                publish(CreateLabel.ShowEstimateError(exception.toDomainError()))
            }
            // Reached for cancellations and for every error other than too many requests, after
            // any error label has been published.
            dispatch(EstimateLoading(false))
            return null
        }
    }

    /**
     * The job is launched on scope rather than the caller's scope, so it outlives the failed
     * request. The attempt count grows by one on each retry.
     */
    private fun loadMonthEstimateWithRetry(attempt: Int, retryAfter: Duration, action: CacheAction): Job =
        scope.launch {
            delay(retryAfter)
            updateEstimateAndBalance(action = action, attempt = attempt)
        }

    /**
     * Launches a job to load the month estimate. While a job is still running, a reload is
     * marked as pending instead.
     */
    fun loadMonthEstimateWithDebounce(action: CacheAction = CacheAction.USE_CACHE) {
        // If the stored job is still active, only the pending flag is set. For example, three
        // intents during one load produce a single reload when that load ends.
        val currentJob = state().estimateJob
        if (currentJob != null && !currentJob.isCompleted) {
            dispatch(ReloadPending(true))
        } else {
            val newJob = scope.launch { updateEstimateAndBalance(action = action, attempt = 0) }
            dispatch(EstimateJobStarted(newJob))
        }
        // The callback is attached to whichever job is stored, the new one or the one still
        // running. When it completes with a reload pending, it clears the flag and calls this
        // method again, which then launches a new job.
        state().estimateJob?.invokeOnCompletion {
            if (state().isReloadPending) {
                dispatch(ReloadPending(false))
                loadMonthEstimateWithDebounce()
            }
        }
    }

    /**
     * Loads the available time off of the visible dates and stores it in the [State].
     *
     * Returns an empty map without a request if the [State] has no selected activity code or
     * no displayed month.
     */
    suspend fun updateAvailableTimeOff(
        action: CacheAction,
        estimateResponse: TimeOffEstimateResponse?,
    ): Result<Map<Date, State.DayAvailability>> {
        val state = state()
        val activityCode = state.selectedActivityCode
        val result: Result<Map<Date, State.DayAvailability>> = if (activityCode == null || state.displayedMonth == null) {
            Result.success(emptyMap())
        } else {
            try {
                // The range is computed from a fresh state() read, while the activity code and
                // flags come from the snapshot taken above.
                val visibleRange = calculateVisibleRange(state())
                val availableTimeOff = getAvailableTimeOff(
                    AvailableTimeOffEntityRequest(activityCode.id, visibleRange, action),
                ).getOrThrow()

                // In estimate mode each date maps to its estimated duration, keyed by the full-day
                // date or by the start date of the partial day.
                val estimatedDurations: Map<Date, korlibs.time.TimeSpan>? =
                    if (state.isEstimateEnabled && estimateResponse != null) {
                        if (state().isFullDay) {
                            estimateResponse.fullDayEstimates?.associate { it.date.value to it.duration }
                        } else {
                            estimateResponse.partialDayEstimates?.associate { it.startDateTime.value.date to it.duration }
                        }
                    } else {
                        null
                    }
                dispatch(AvailableTimeOffErrorShown(false))

                // A date without an estimate falls back to the form duration, for example when
                // estimates are disabled.
                Result.success(
                    availableTimeOff.map { (date, availability) ->
                        val partialDayDuration = estimatedDurations?.get(date) ?: state.duration
                        date to State.DayAvailability(availability, partialDayDuration)
                    }.toMap(),
                )
            } catch (exception: Throwable) {
                // NotFound is treated as "no availability": an empty map is returned as success,
                // and the not-found flag is set only in estimate mode.
                if (exception is ApiException && exception.type is ApiException.Type.NotFound) {
                    if (state.isEstimateEnabled) {
                        dispatch(AvailableTimeOffNotFound(true))
                    }
                    Result.success(emptyMap())
                } else {
                    dispatch(AvailableTimeOffErrorShown(true))
                    Result.failure(exception)
                }
            }
        }
        // The State always receives a map, which is empty when the request failed.
        dispatch(AvailableTimeOffLoaded(result.getOrDefault(emptyMap())))
        return result
    }

    /**
     * Loads the estimate of the visible dates, then the available time off and the partial
     * days of the selected dates.
     */
    suspend fun updateEstimateAndBalance(action: CacheAction, attempt: Int) {
        // With estimates disabled, only the available time off is loaded, and no context is
        // requested.
        if (!state().isEstimateEnabled) {
            updateAvailableTimeOff(action = action, estimateResponse = null)
            return
        }
        val visibleRange = calculateVisibleRange(state())
        // A null response means a failure, a cancellation or a scheduled retry; returning here
        // leaves the loading flag as getTimeOffEstimateResponse set it.
        val estimate = getTimeOffEstimateResponse(
            action = action,
            visibleRange = visibleRange,
            attempt = attempt,
        ) ?: return
        updateAvailableTimeOff(action = action, estimateResponse = estimate)

        val state = state()
        if (state.isEstimateEnabled) {
            if (state.selectedActivityCode != null) {
                val selectedDateTimes = state.selectedDateTimes
                // The estimates cover the whole visible range and are filtered down to the
                // selected dates. Full days match on their date, partial days on the local date of
                // their start.
                val fullDayEstimates = estimate.fullDayEstimates?.filter { fullDay ->
                    selectedDateTimes.map { it.date }.contains(fullDay.date.value)
                }
                val partialDayEstimates = estimate.partialDayEstimates?.filter { partialDay ->
                    selectedDateTimes.map { it.date }.contains(partialDay.startDateTime.value.local.local.date)
                }
                // Full-day estimates become partial days with no start time, while partial-day
                // estimates keep their local start time; both are sorted by date.
                val partialDays = if (state.isFullDay) {
                    fullDayEstimates?.map { fullDay ->
                        State.PartialDay(fullDay.date.value, null, fullDay.duration, fullDay.payableDuration)
                    }?.sortedBy { it.date }
                } else {
                    partialDayEstimates?.map { partialDay ->
                        val localStart = partialDay.startDateTime.value.local.local
                        State.PartialDay(
                            localStart.date,
                            localStart.time,
                            partialDay.duration,
                            partialDay.payableDuration,
                        )
                    }?.sortedBy { it.date }
                }
                dispatch(PartialDaysUpdated(partialDays))
            } else {
                // Without an activity code any earlier partial days are cleared.
                dispatch(PartialDaysUpdated(null))
            }
        }
        getTORContext(action = action, estimate = estimate)
        // The loading flag is cleared only after the context request has finished.
        dispatch(EstimateLoading(false))
    }

    /**
     * Gets the time off request context for the [estimate] and updates it in the [State].
     */
    private suspend fun getTORContext(
        action: CacheAction,
        estimate: TimeOffEstimateResponse,
    ) = coroutineScope {
        // Nothing is requested without a selected activity code, and a failed result leaves the
        // stored context unchanged because only success is dispatched.
        val state = state()
        val activityCode = state.selectedActivityCode ?: return@coroutineScope
        getTimeOffRequestScaleContextUseCase(
            GetMyTimeOffBalances(activityCode.id, action),
            estimate,
            calculateVisibleRange(state),
        ).onSuccess { dispatch(ScaleContextLoaded(it)) }
    }
}
