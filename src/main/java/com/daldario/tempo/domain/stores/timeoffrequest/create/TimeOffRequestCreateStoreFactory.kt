/*
 * Drives the store of the time-off request wizard. The bootstrapper's CacheAction.USE_CACHE starts
 * the first load, which fetches the codes, the management unit and the business unit and then
 * chains into the available time off. User input arrives as CalendarAction intents. The executor
 * turns them into CreateMessage values through dispatch, which change the state, and into
 * TorCreateEvent labels through publish, which the screen handles once. Estimates and the scale
 * context are fetched after a step forward or EstimateNow. The reducer drops them whenever the
 * code, range, full-day flag, start time or duration changes. Submission builds the request with
 * toSubmission and sends it with createTimeOffRequest.
 */
package com.daldario.tempo.domain.stores.timeoffrequest.create

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.AvailableTimeOffEntityRequest
import com.daldario.tempo.domain.entities.CacheAction
import unnamed.ClosedRange2
import com.daldario.tempo.domain.entities.ManagementUnit
import com.daldario.tempo.domain.entities.TimeOffRequest
import com.daldario.tempo.domain.entities.TimeOffRequestSubmission
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate.State
import com.daldario.tempo.domain.stores.BaseExecutor
import com.daldario.tempo.utilities.startOfMonth
import com.daldario.tempo.utilities.toInstant
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.DayOfWeek
import korlibs.time.Time
import korlibs.time.TimeSpan
import korlibs.time.YearMonth
import korlibs.time.wrapped.WDate
import com.daldario.tempo.domain.entities.TimeOffEstimateResponse
import unnamed.TimeOffEstimateRequest
import unnamed.TimeOffRequestScaleContext
import com.daldario.tempo.domain.entities.GetMyTimeOffBalances
import korlibs.time.days
import korlibs.time.plus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AvailableTimeOff
import unnamed.BusinessUnit
import unnamed.CalendarAction
import unnamed.Store
import unnamed.TimeOffRequestLabel
import unnamed.TorCreateEvent
import unnamed.toError

/**
 * Makes the store of one time-off request wizard: it loads the selectable activity codes, the
 * management unit's submission range and the week start, keeps the user's choices, loads the free
 * time off of the month shown for the chosen code, and submits the request on the last step.
 */
class TimeOffRequestCreateStoreFactory(
    private val storeFactory: StoreFactory,
    private val today: () -> Date,
    private val getActivityCodes: suspend (CacheAction) -> Result<Map<ActivityCode.ActivityCodeId, ActivityCode>>,
    private val getManagementUnit: suspend (CacheAction) -> Result<ManagementUnit>,
    private val getBusinessUnit: suspend (CacheAction) -> Result<BusinessUnit>,
    private val getAvailableTimeOff: suspend (AvailableTimeOffEntityRequest) -> Result<Map<Date, AvailableTimeOff>>,
    private val createTimeOffRequest: suspend (TimeOffRequestSubmission) -> Result<TimeOffRequest>,
    private val getTimeOffEstimate: suspend (TimeOffEstimateRequest) -> Result<TimeOffEstimateResponse>,
    private val getScaleContext: suspend (GetMyTimeOffBalances, TimeOffEstimateResponse, ClosedRange<Date>) -> Result<TimeOffRequestScaleContext>,
) : TimeOffRequestCreate.StoreFactory {

    /**
     * displayedMonth starts on today's year and 1-based month. The bootstrapper's CacheAction goes
     * to executeAction, and the executor gets the same today provider as this factory, so both use
     * one clock.
     */
    override fun create(): Store<CalendarAction, State, TimeOffRequestLabel> =
        storeFactory.create(
            name = "TimeOffRequestCreate",
            initialState = State(displayedMonth = today().let { YearMonth(it.year, it.month1) }),
            bootstrapper = SimpleBootstrapper(CacheAction.USE_CACHE),
            executorFactory = {
                TimeOffRequestCreateStoreExecutor(
                    CoroutineScope(Dispatchers.Main),
                    today,
                    getActivityCodes,
                    getManagementUnit,
                    getBusinessUnit,
                    getAvailableTimeOff,
                    createTimeOffRequest,
                    getTimeOffEstimate,
                    getScaleContext,
                )
            },
            reducer = TimeOffRequestCreateReducer,
            // The presenter starts the store once it listens to the labels, so the first load's are not lost.
            autoInit = false,
        )
}

/** What changes the wizard's state. */
internal sealed class CreateMessage {
    data class Loading(val loading: Boolean) : CreateMessage()
    /**
     * A null minDate or maxDate means no bound on that side. load always fills minDate, falling
     * back to today, and may leave maxDate null.
     */
    data class Loaded(
        val activityCodes: List<ActivityCode>,
        val weekStart: DayOfWeek,
        val minDate: Date?,
        val maxDate: Date?,
    ) : CreateMessage()
    /**
     * Null clears the chosen code. loadAvailableTimeOff then has no code and requests nothing.
     */
    data class ActivityCodeSelected(val activityCode: ActivityCode?) : CreateMessage()
    /**
     * A range whose start equals its end counts as a single selected day for selectDate.
     */
    data class DateRangeSelected(val range: ClosedRange<Date>?) : CreateMessage()
    data class FullDaySet(val fullDay: Boolean) : CreateMessage()
    data class StartTimeSet(val startTime: Time) : CreateMessage()
    data class DurationSet(val duration: TimeSpan) : CreateMessage()
    data class NotesSet(val notes: String) : CreateMessage()
    data class VisibleMonthSet(val month: YearMonth) : CreateMessage()
    /**
     * failed is true exactly when the request failed, and the map is then empty.
     */
    data class AvailableTimeOffLoaded(val availableTimeOff: Map<Date, AvailableTimeOff>, val failed: Boolean) : CreateMessage()
    data class StepSet(val step: State.WizardStep) : CreateMessage()
    /**
     * Null closes the per-day editor; a value opens it or replaces what it shows.
     */
    data class ConfiguringDaySet(val day: State.ConfiguringDay?) : CreateMessage()
    /**
     * The reducer stores the day in dailyBreakdown under its date, replacing any earlier entry for
     * that date.
     */
    data class DayConfigured(val day: State.DayState) : CreateMessage()
    data class EstimateLoaded(val estimate: TimeOffEstimateResponse?) : CreateMessage()
    data class ScaleContextLoaded(val scaleContext: TimeOffRequestScaleContext?) : CreateMessage()
    /**
     * The reducer only ever sets the legend flag to true; no message here turns it off.
     */
    data object LegendShown : CreateMessage()
    data object Submitted : CreateMessage()
}

/**
 * Holds the wizard's side effects. Each executeIntent branch reads one state snapshot, and the
 * load methods read state() again when they need the newest values.
 */
internal class TimeOffRequestCreateStoreExecutor(
    scope: CoroutineScope,
    private val today: () -> Date,
    private val getActivityCodes: suspend (CacheAction) -> Result<Map<ActivityCode.ActivityCodeId, ActivityCode>>,
    private val getManagementUnit: suspend (CacheAction) -> Result<ManagementUnit>,
    private val getBusinessUnit: suspend (CacheAction) -> Result<BusinessUnit>,
    private val getAvailableTimeOff: suspend (AvailableTimeOffEntityRequest) -> Result<Map<Date, AvailableTimeOff>>,
    private val createTimeOffRequest: suspend (TimeOffRequestSubmission) -> Result<TimeOffRequest>,
    private val getTimeOffEstimate: suspend (TimeOffEstimateRequest) -> Result<TimeOffEstimateResponse>,
    private val getScaleContext: suspend (GetMyTimeOffBalances, TimeOffEstimateResponse, ClosedRange<Date>) -> Result<TimeOffRequestScaleContext>,
) : BaseExecutor<CalendarAction, CacheAction, State, CreateMessage, TorCreateEvent>(scope) {

    /**
     * Holds the available-time-off request still running, if any. A newer call cancels it, so an
     * older response cannot overwrite a newer one.
     */
    private var availableTimeOffJob: Job? = null

    /**
     * The bootstrapper's action is the cache mode of the first load.
     */
    override fun executeAction(action: CacheAction) = load(action)

    /**
     * Intents that change a request input dispatch the new value and, where the calendar depends
     * on it, reload the available time off.
     */
    override fun executeIntent(intent: CalendarAction) {
        // The snapshot does not change when this branch dispatches. Code that must see a
        // just-dispatched value reads state() again, as loadAvailableTimeOff does.
        val state = state()
        when (intent) {
            is CalendarAction.Refresh -> load(CacheAction.INVALIDATE_CACHE)
            is CalendarAction.RefreshAvailableTimeOff -> loadAvailableTimeOff(CacheAction.INVALIDATE_CACHE)
            is CalendarAction.EstimateNow -> {
                // Availability is fetched again past the cache, together with the estimate.
                loadAvailableTimeOff(CacheAction.INVALIDATE_CACHE)
                // The estimate uses the snapshot taken when the intent arrived.
                loadEstimate(state)
            }
            is CalendarAction.SetActivityCodeById -> {
                // An id that names no selectable code (the spinner's empty fallback) clears the choice.
                dispatch(CreateMessage.ActivityCodeSelected(state.activityCodes.firstOrNull { it.id == intent.activityCodeId }))
                // loadAvailableTimeOff reads state() itself, so it uses the code dispatched on the
                // line above. If that code was cleared, nothing is requested.
                loadAvailableTimeOff(CacheAction.USE_CACHE)
            }
            is CalendarAction.OnDateClicked -> selectDate(Date(intent.date))
            is CalendarAction.SetFullDay -> dispatch(CreateMessage.FullDaySet(intent.fullDay))
            is CalendarAction.SetStartTime -> dispatch(CreateMessage.StartTimeSet(Time(TimeSpan(intent.startTime))))
            is CalendarAction.SetDuration -> dispatch(CreateMessage.DurationSet(TimeSpan(intent.duration)))
            is CalendarAction.SetNotes -> dispatch(CreateMessage.NotesSet(intent.notes.take(TimeOffRequestCreate.MAX_NOTES_LENGTH)))
            is CalendarAction.SetVisibleMonth -> {
                // This decodes the packed month: the year sits above four bits and the month in
                // the low four. For example, 35 gives year 2, month 3.
                val month = YearMonth(intent.month ushr 4, intent.month and 0xF)
                // Showing the month already on screen changes nothing and starts no request.
                if (month != state.displayedMonth) {
                    dispatch(CreateMessage.VisibleMonthSet(month))
                    // This runs after the dispatch, so the load covers the newly shown month.
                    loadAvailableTimeOff(CacheAction.USE_CACHE)
                }
            }
            is CalendarAction.SetLegendShown -> dispatch(CreateMessage.LegendShown)
            is CalendarAction.BeginConfigureDay -> {
                // intent.date holds the date's encoded value, rebuilt into a Date here.
                val date = Date(intent.date)
                // A date that is not among the selected days opens no editor, and return leaves
                // executeIntent.
                val day = state.selectedDays.firstOrNull { it.date == date } ?: return
                // The start falls back from the day's own time to the common start time, then to
                // midnight.
                val start = day.time ?: state.startTime ?: Time(0)
                // The end is start plus duration. For example, a start of 9:00 with 2 hours gives
                // an end of 11:00.
                dispatch(CreateMessage.ConfiguringDaySet(State.ConfiguringDay(day, start, start + day.timeOffDuration, day.timeOffDuration)))
            }
            is CalendarAction.ConfigureDayStartTimeChanged -> state.configuringDay?.let { day ->
                val start = Time(TimeSpan(intent.startTime))
                // A new start keeps the duration and moves the end with it.
                dispatch(CreateMessage.ConfiguringDaySet(day.copy(start = start, end = start + day.duration)))
            }
            is CalendarAction.ConfigureDayDurationChanged -> state.configuringDay?.let { day ->
                val duration = TimeSpan(intent.duration)
                // A new duration keeps the start and moves the end.
                dispatch(CreateMessage.ConfiguringDaySet(day.copy(duration = duration, end = day.start + duration)))
            }
            is CalendarAction.FinishConfigureDay -> state.configuringDay?.let { day ->
                dispatch(CreateMessage.DayConfigured(day.day.copy(time = day.start.takeIf { !state.isFullDay }, timeOffDuration = day.duration)))
                // The editor closes only after the edited day is stored. For a full-day request,
                // the day's time is stored as null and only its duration is kept.
                dispatch(CreateMessage.ConfiguringDaySet(null))
            }
            is CalendarAction.AbortConfigureDay -> dispatch(CreateMessage.ConfiguringDaySet(null))
            is CalendarAction.StepForward -> stepForward(state)
            is CalendarAction.StepBackward -> if (state.wizardStep.canGoBack) {
                // The step moves to the previous WizardStep entry by index, and only when the
                // current step allows going back.
                dispatch(CreateMessage.StepSet(State.WizardStep.entries[state.stepIndex - 1]))
            }
            is CalendarAction.GoBack -> publish(TorCreateEvent.Dismiss)
            // ShowLegend: the screen opens the legend itself.
            else -> Unit
        }
    }

    /**
     * Date taps follow a three-state cycle: with nothing selected a tap selects that day, with one
     * day selected it completes the range whichever way it was tapped, and with a range selected it
     * starts over at that day. Days outside the submission range are not taken.
     */
    private fun selectDate(date: Date) {
        // Date selection runs on the newest state, not on executeIntent's snapshot.
        val state = state()
        // A date outside the submission range is ignored. A null bound does not limit that side.
        if (state.minDate?.let { date < it } == true || state.maxDate?.let { date > it } == true) return
        val current = state.dateRange
        // For example, with 5..5 selected, tapping 3 gives 3..5, and tapping 5 gives 5..5. With
        // 3..5 selected, tapping 8 gives 8..8. With nothing selected, a tap gives the tapped day
        // alone.
        val range = if (current != null && current.start == current.endInclusive) {
            minOf(current.start, date)..maxOf(current.start, date)
        } else {
            date..date
        }
        // The reducer also resets the per-day edits and the estimate, because the days change.
        dispatch(CreateMessage.DateRangeSelected(range))
    }

    /**
     * The first step moves on to the check of the chosen days; the last one submits. Nothing moves
     * while the request is not valid (no activity code, no day, or a partial day without a start).
     */
    private fun stepForward(state: State) {
        // canSubmit guards both moving to the next step and the final submit.
        if (!state.canSubmit) return
        // While steps remain, this moves one step on instead of submitting.
        if (state.remainingSteps > 0) {
            dispatch(CreateMessage.StepSet(State.WizardStep.entries[state.stepIndex + 1]))
            // The check step shows fresh availability, fetched past the cache.
            loadAvailableTimeOff(CacheAction.INVALIDATE_CACHE)
            // The estimate uses the state from before the step. The step is not part of the
            // request, so the values are the same.
            loadEstimate(state)
            return
        }
        // If toSubmission returns null, nothing is published and the loading flag stays off.
        val submission = state.toSubmission() ?: return
        // The screen hears that the submit started before either loading signal.
        publish(TorCreateEvent.SubmitStarted)
        publish(TorCreateEvent.Loading(true))
        dispatch(CreateMessage.Loading(true))
        scope.launch {
            // The coroutine suspends here until the server answers or the call fails.
            val result = createTimeOffRequest(submission)
            // The loading state and label are turned off before the result is handled, on success
            // and on failure alike.
            dispatch(CreateMessage.Loading(false))
            publish(TorCreateEvent.Loading(false))
            result.onSuccess {
                // Submitted marks the request sent and clears hasChanges, which the screen can
                // check before leaving.
                dispatch(CreateMessage.Submitted)
                publish(TorCreateEvent.Created)
            }.onFailure {
                // A failure is only published as a label. The state keeps the user's choices, so
                // the same request can be sent again.
                publish(TorCreateEvent.CreateFailed(it.toError()))
            }
        }
    }

    /**
     * Loads the wizard's reference data with one cache mode. The bootstrapper uses the cache, and
     * Refresh passes INVALIDATE_CACHE.
     */
    private fun load(action: CacheAction) {
        publish(TorCreateEvent.Loading(true))
        dispatch(CreateMessage.Loading(true))
        scope.launch {
            try {
                // getOrThrow moves a failed codes or management-unit call to the catch below. Only
                // codes that isSelectableTimeOff accepts are kept.
                val codes = getActivityCodes(action).getOrThrow().values.filter { it.isSelectableTimeOff() }
                val managementUnit = getManagementUnit(action).getOrThrow()
                // A failed business-unit call does not fail the load, and the week then starts on
                // Sunday. The value is taken modulo 7, so 7 becomes index 0, which korlibs names
                // Sunday.
                val weekStart = getBusinessUnit(action).getOrNull()?.startDayOfWeek
                    ?.let { DayOfWeek.get(it.value % 7) } ?: DayOfWeek.Sunday
                // today is read once in the coroutine, so both bounds count from the same day.
                val today = today()
                val settings = managementUnit.timeOffSettings
                // The earliest date counts from today only when the setting exists and the range
                // is enforced. For example, 3 days gives today plus 3. Otherwise the bound is
                // today, so past days cannot be chosen.
                val minDate = settings?.earliestSubmissionFromNow?.takeIf { settings.submissionRangeEnforced }
                    ?.let { (DateTime(today) + it).date } ?: today
                // With no enforced latest offset, maxDate stays null and the future has no limit.
                val maxDate = settings?.latestSubmissionFromNow?.takeIf { settings.submissionRangeEnforced }
                    ?.let { (DateTime(today) + it).date }
                // Codes are sorted by name for the picker, while re-resolution below searches the
                // unsorted list.
                dispatch(CreateMessage.Loaded(codes.sortedBy { it.name }, weekStart, minDate, maxDate))
                // After a reload, the chosen code is looked up again by id in the fresh list.
                // state() here already holds the Loaded values. A code that is no longer
                // selectable is cleared.
                state().selectedActivityCode?.let { selected ->
                    dispatch(CreateMessage.ActivityCodeSelected(codes.firstOrNull { it.id == selected.id }))
                }
                // Availability loads with the same cache mode, so a Refresh bypasses its cache as
                // well.
                loadAvailableTimeOff(action)
            } catch (error: Exception) {
                // Any exception in the steps above becomes one ErrorWithRetry label, and the data
                // loaded earlier stays in the state.
                publish(TorCreateEvent.ErrorWithRetry(error.toError()))
            } finally {
                // finally turns loading off on success and on failure, in the reverse order of the
                // start.
                dispatch(CreateMessage.Loading(false))
                publish(TorCreateEvent.Loading(false))
            }
        }
    }

    /**
     * Fetches the estimate for the given snapshot, then the scale context built from it.
     */
    private fun loadEstimate(state: State) {
        // Without a code, at least one day, and a start for each partial day, nothing is fetched.
        val request = estimateRequest(state) ?: return
        scope.launch {
            // A failed estimate becomes null. Dispatching it removes any estimate and scale
            // context still shown.
            val estimate = getTimeOffEstimate(request).getOrNull()
            dispatch(CreateMessage.EstimateLoaded(estimate))
            // The request against the code's balance, for the scale; without a balance no scale is shown.
            val range = state.dateRange ?: return@launch
            val code = state.selectedActivityCode ?: return@launch
            if (estimate == null) return@launch
            // The balances are asked for this one code over the chosen range, from the cache.
            val balances = GetMyTimeOffBalances(listOf(code.id), listOf(WDate(range.start)..WDate(range.endInclusive)), CacheAction.USE_CACHE)
            // A failed scale-context call dispatches null, so no scale is shown.
            dispatch(CreateMessage.ScaleContextLoaded(getScaleContext(balances, estimate, range).getOrNull()))
        }
    }

    /**
     * Loads the free time off of the weeks the calendar shows for the chosen code, limited to the
     * submission range; a newer load replaces one still running.
     */
    private fun loadAvailableTimeOff(action: CacheAction) {
        // Reads the newest state, including a code or month dispatched just before the call.
        val state = state()
        // No request is sent without a chosen code or a shown month.
        val activityCode = state.selectedActivityCode ?: return
        val month = state.displayedMonth ?: return
        // The window runs from 7 days before the first of the month to 42 days after it, 49 days
        // in all.
        val first = month.startOfMonth()
        var start = first + (-7).days
        var end = first + 42.days
        // The window is cut to the submission range, so days that cannot be chosen are not
        // fetched.
        state.minDate?.let { if (start < it) start = it }
        state.maxDate?.let { if (end > it) end = it }
        // The window then grows to cover the whole selected range, even where it lies outside the
        // shown month or beyond the cut above.
        state.dateRange?.let { if (it.start < start) start = it.start; if (it.endInclusive > end) end = it.endInclusive }
        // If the cut leaves nothing, for example a maxDate before the window's start, no request
        // is sent and the last result stays.
        if (end < start) return
        // The running request is cancelled before the new one starts.
        availableTimeOffJob?.cancel()
        availableTimeOffJob = scope.launch {
            val result = getAvailableTimeOff(AvailableTimeOffEntityRequest(activityCode.id, ClosedRange2(start, end), action))
            // A failure shows an empty calendar with the error flag set.
            dispatch(CreateMessage.AvailableTimeOffLoaded(result.getOrDefault(emptyMap()), result.isFailure))
        }
    }
}

/**
 * Asks the server how long each chosen day's time off is and how much of it is paid; a failed estimate
 * leaves none shown.
 */
private fun estimateRequest(state: State): TimeOffEstimateRequest? {
    // Builds the estimate request from the chosen code and days. It returns null when the code or
    // days are missing, or when a partial day has no start.
    val activityCode = state.selectedActivityCode ?: return null
    // With no days chosen, there is nothing to estimate.
    val days = state.selectedDays.takeIf { it.isNotEmpty() } ?: return null
    // Full days go as dates only, and the partial list stays empty.
    val fullDays = days.takeIf { state.isFullDay }?.map { WDate(it.date) } ?: emptyList()
    // Each partial day pairs its start, taken from the day's own time or the common start time,
    // with its duration. return null inside the lambda leaves estimateRequest, so one day without
    // a start cancels the whole request.
    val partialDays = days.takeIf { !state.isFullDay }?.map { day ->
        DateTime(day.date, day.time ?: state.startTime ?: return null).localUnadjusted to day.timeOffDuration
    } ?: emptyList()
    // The daily duration goes in milliseconds, with the code's paid flag.
    return TimeOffEstimateRequest(
        CacheAction.USE_CACHE, activityCode, state.isFullDay, state.dailyDuration.milliseconds, fullDays, partialDays, activityCode.isPaid,
    )
}

/** Only active codes of the time-off category that agents may choose are offered. */
internal fun ActivityCode.isSelectableTimeOff(): Boolean =
    active && category == ActivityCode.Category.TIME_OFF && agentTimeOffSelectable != false

/**
 * The request this state describes: its days as management-unit dates when full days are asked for,
 * otherwise as start instants, each with its own duration where the user changed a day. Null when
 * no activity code or no day is chosen.
 */
internal fun State.toSubmission(): TimeOffRequestSubmission? {
    // The request needs a chosen code.
    val activityCode = selectedActivityCode ?: return null
    // With no days chosen, there is no request.
    val days = selectedDays.takeIf { it.isNotEmpty() } ?: return null
    // Full-day requests send plain dates, formatted by toIsoString. Partial requests leave this
    // null.
    val fullDayDates = days.takeIf { isFullDay }?.map { it.date.toIsoString() }
    // Partial requests send each start as a UTC instant string, using the day's own time or the
    // common start time. One day without a start makes toSubmission return null.
    val partialStarts = days.takeIf { !isFullDay }?.map { day ->
        DateTime(day.date, day.time ?: startTime ?: return null).localUnadjusted.utc.toInstant().toString()
    }
    // Per-day durations are sent only for partial days where at least one differs from the daily
    // duration. For example, with a daily 8 hours, days of 8h and 4h send [8h, 4h], while all 8h
    // send null.
    val durations = days.takeIf { !isFullDay && days.any { it.timeOffDuration != dailyDuration } }
        ?.mapTo(ArrayList<TimeSpan>()) { it.timeOffDuration }
    // The daily duration is sent as whole minutes, so 7h30 becomes 450.
    return TimeOffRequestSubmission(
        activityCode.id,
        dailyDuration.minutes.toInt(),
        notes,
        fullDayDates,
        partialStarts,
        durations,
        null,
    )
}

/**
 * The year is padded to four digits and the month and day to two, so month 3, day 9 end in -03-09.
 */
private fun Date.toIsoString(): String = "%04d-%02d-%02d".format(year, month1, day)

/**
 * The object holds no state, so every wizard store shares it.
 */
internal object TimeOffRequestCreateReducer : Reducer<State, CreateMessage> {
    // Changes to the range, the full-day flag, the start time or the duration clear
    // dailyBreakdown, so per-day edits are dropped. Changes to the code do not clear
    // dailyBreakdown. All of these clear the estimate and scale context and set hasChanges.
    // DurationSet clamps the value into durationRange. EstimateLoaded drops the old scale context,
    // because it was built from the previous estimate. DayConfigured adds or replaces the entry
    // for its date. Submitted clears hasChanges.
    override fun State.reduce(msg: CreateMessage): State = when (msg) {
        is CreateMessage.Loading -> copy(isLoading = msg.loading)
        is CreateMessage.Loaded -> copy(
            activityCodes = msg.activityCodes,
            weekStart = msg.weekStart,
            minDate = msg.minDate,
            maxDate = msg.maxDate,
        )
        is CreateMessage.ActivityCodeSelected -> copy(selectedActivityCode = msg.activityCode, estimate = null, scaleContext = null, hasChanges = true)
        is CreateMessage.DateRangeSelected -> copy(dateRange = msg.range, dailyBreakdown = emptyMap(), estimate = null, scaleContext = null, hasChanges = true)
        is CreateMessage.FullDaySet -> copy(isFullDay = msg.fullDay, dailyBreakdown = emptyMap(), estimate = null, scaleContext = null, hasChanges = true)
        is CreateMessage.StartTimeSet -> copy(startTime = msg.startTime, dailyBreakdown = emptyMap(), estimate = null, scaleContext = null, hasChanges = true)
        is CreateMessage.DurationSet -> copy(
            dailyDuration = msg.duration.coerceIn(durationRange.start, durationRange.endInclusive),
            dailyBreakdown = emptyMap(),
            estimate = null, scaleContext = null,
            hasChanges = true,
        )
        is CreateMessage.EstimateLoaded -> copy(estimate = msg.estimate, scaleContext = null)
        is CreateMessage.ScaleContextLoaded -> copy(scaleContext = msg.scaleContext)
        is CreateMessage.NotesSet -> copy(notes = msg.notes, hasChanges = true)
        is CreateMessage.VisibleMonthSet -> copy(displayedMonth = msg.month)
        is CreateMessage.AvailableTimeOffLoaded -> copy(
            availableTimeOff = msg.availableTimeOff,
            isAvailableTimeOffError = msg.failed,
        )
        is CreateMessage.StepSet -> copy(wizardStep = msg.step)
        is CreateMessage.ConfiguringDaySet -> copy(configuringDay = msg.day)
        is CreateMessage.DayConfigured -> copy(dailyBreakdown = dailyBreakdown + (msg.day.date to msg.day))
        is CreateMessage.LegendShown -> copy(isLegendShown = true)
        is CreateMessage.Submitted -> copy(isSubmitted = true, hasChanges = false)
    }
}
