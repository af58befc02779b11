/*
 * Drives a schedule screen over a fixed window that runs from about one month before today to
 * three months after it. It tracks the selected date and whether a day or a week is shown, and
 * derives navigation limits and range titles from them. It loads schedules, permissions, trades,
 * adherence explanations and possible shifts through injected suspend use cases, whose results are
 * Results, into shared state flows. DayModel, WeekModel and CalendarModel are inner page models
 * that read and write those outer flows; day and week models are cached by date. onResume starts
 * periodic refresh ticks and onPause stops them; the ticks re-evaluate running-late eligibility.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.common.ManagementUnitNotFoundException
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.AdherenceExplanation
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.DisplayTradeReviewParam
import com.daldario.tempo.domain.entities.FeatureToggle
import com.daldario.tempo.domain.entities.ManagementUnit
import com.daldario.tempo.domain.entities.RunningLateStatus
import com.daldario.tempo.domain.entities.SearchTradesRequest
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.TradeDetailsParam
import com.daldario.tempo.util.coroutines.WFlow
import com.daldario.tempo.util.coroutines.WMutableSharedFlow
import com.daldario.tempo.util.coroutines.WMutableStateFlow
import com.daldario.tempo.util.coroutines.WStateFlow
import com.daldario.tempo.util.repeatEvery
import com.daldario.tempo.utilities.dayCount
import com.daldario.tempo.utilities.eachDay
import com.daldario.tempo.utilities.startOfWeek
import com.daldario.tempo.utilities.toDateTime
import com.daldario.tempo.utilities.toKlockDate
import com.daldario.tempo.utilities.toLocalDay
import com.daldario.tempo.utilities.toLocalDayTime
import com.daldario.tempo.utilities.weeksBetween

import dev.icerock.moko.resources.desc.StringDesc
import korlibs.time.Date
import korlibs.time.DateTimeRange
import korlibs.time.TimeSpan
import korlibs.time.YearMonth
import korlibs.time.days
import korlibs.time.minus
import korlibs.time.minutes
import korlibs.time.plus
import korlibs.time.seconds
import korlibs.time.weeks
import korlibs.time.wrapped.WDate

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.BackgroundScope
import unnamed.BusinessUnit
import unnamed.ButtonColor
import unnamed.DEFAULT_FIRST_DAY_OF_WEEK
import unnamed.DateTimeSource
import unnamed.DateUnit
import unnamed.ErrorEvent
import unnamed.LocalDay
import unnamed.LocalDayTime
import unnamed.MonthSchedules
import unnamed.PaidHours
import unnamed.PossibleShift
import unnamed.PossibleShiftItem
import unnamed.ShiftInfo
import unnamed.WeekShiftItem
import unnamed.spokenHours
import unnamed.toShiftInfo
import unnamed.toWeekShiftItem
import unnamed.DayViewPossibleShiftInfo
import unnamed.ResourceFormattedString
import unnamed.StringResource
import unnamed.hoursText
import com.daldario.purecloud.wfmandroid.R
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.filter
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.milliseconds
import unnamed.PublishedSchedule
import unnamed.RunningLateDialog
import unnamed.RunningLateRequestRules
import unnamed.ScheduleContext
import unnamed.ScheduleId
import unnamed.ScheduleItem
import unnamed.AdapterContext
import unnamed.LabelResolver
import unnamed.StringResourceHolder
import unnamed.ScheduleShift
import unnamed.ScheduleViewModel
import unnamed.SearchTradesResult
import unnamed.SnackbarMessage
import unnamed.Strings
import unnamed.TextResource
import unnamed.LoggedInUser as User
import unnamed.ViewModelScope
import unnamed.WeekConfig
import unnamed.WeekPossibleShiftsInfo
import unnamed.atStartOfDayIn
import unnamed.atZone
import unnamed.dayNumber
import unnamed.desc
import unnamed.minus
import unnamed.paidHoursDescription
import unnamed.paidHoursText
import unnamed.plus
import unnamed.toErrorEvent
import unnamed.toScheduleShift
import unnamed.wrap

import java.time.DayOfWeek
import java.time.ZoneId

/**
 * Most use-case failures are not thrown but emitted on errorEvents. DateTimeSource members are
 * delegated to the injected dateTimeSource, although most calls here go through the property
 * explicitly.
 */
class ScheduleViewModelV2(
    val viewModelScope: ViewModelScope,
    val backgroundScope: BackgroundScope,
    val getMultipleMonthScheduleUseCase: suspend (YearMonth, YearMonth, CacheAction) -> Result<MonthSchedules>,
    val getManagementUnit: suspend (CacheAction) -> Result<ManagementUnit>,
    val getLoggedInUser: suspend (CacheAction) -> Result<User>,
    val getMyShiftTradesUseCase: suspend (CacheAction) -> Result<Map<ShiftTrade.TradeId, ShiftTrade>>,
    val searchTradesUseCase: suspend (SearchTradesRequest) -> Result<SearchTradesResult>,
    val getActivityCodesUseCase: suspend (CacheAction) -> Result<Map<ActivityCode.ActivityCodeId, ActivityCode>>,
    val getMyAdherenceExplanationsUseCase: suspend (OpenEndRange<Instant>, CacheAction) -> Result<Map<AdherenceExplanation.Id, AdherenceExplanation>>,
    val runningLateRequestRules: RunningLateRequestRules,
    val getBusinessUnitUseCase: suspend (CacheAction) -> Result<BusinessUnit>,
    val getFeatureToggleUseCase: suspend (FeatureToggle) -> Result<Boolean>,
    val getPossibleShiftsUseCase: suspend (ClosedRange<LocalDay>, CacheAction) -> Result<List<PossibleShift>>,
    val dateTimeSource: DateTimeSource,
) :
    ScheduleViewModel,
    DateTimeSource by dateTimeSource
{
    // Holds the ticker started by onResume; it is replaced on each resume and cancelled by
    // onPause.
    var refreshJob: Job? = null
    // Filled lazily by dayModel, so repeated requests for one date return the same DayModel and
    // its running collector.
    val dayModels = LinkedHashMap<Date, DayModel>()
    val weekModels = LinkedHashMap<Date, WeekModel>()
    override val message = WMutableStateFlow(MutableStateFlow<StringDesc?>(null))
    // Lower bound for navigation, day indices and week indices. If one month before today lands on
    // a 31st, the bound is the 30th.
    val firstDate: Date = run {
        val oneMonthAgo = dateTimeSource.today().minus(1, DateUnit.MONTH)
        // A 31st is moved back by one more day
        (if (oneMonthAgo.value.dayOfMonth == 31) oneMonthAgo.minus(1, DateUnit.DAY) else oneMonthAgo).toKlockDate()
    }
    // Upper bound, three months after today; goToNext and canGoToNextDayOrWeek test against it.
    val lastDate: Date = dateTimeSource.today().plus(3, DateUnit.MONTH).toKlockDate()
    // Starts at today. Every navigation method and selectDate writes here, and most derived flows
    // key off it.
    override val selectedDate = WMutableStateFlow(MutableStateFlow(dateTimeSource.today().toKlockDate()))
    override val isWeekView = WMutableStateFlow(MutableStateFlow(false))
    val isDatePickerVisible = WMutableStateFlow(MutableStateFlow(false))
    override val firstDayOfWeek = WMutableStateFlow(MutableStateFlow<DayOfWeek?>(null))
    // load sets this to the requested action and resets it to USE_CACHE once the load finishes.
    // availableShiftsToAdd reads it, so the add-shifts search follows the current action.
    val cacheAction = WMutableStateFlow(MutableStateFlow(CacheAction.USE_CACHE))
    val isSendingLateRequest = WMutableStateFlow(MutableStateFlow(false))
    // Both the public load(cacheAction) and the private load add one while running, so one page
    // load counts twice while its inner stage runs. isLoading stays true until every load has left
    // its finally block.
    val loadingCount = MutableStateFlow(0)
    override val isLoading: WFlow<Boolean> = loadingCount.map { it > 0 }.wrap()
    // In day view with date == lastDate, date + 1 day is past lastDate, so this is false. In week
    // view alignToPeriod snaps to the next week's start, so the next week is allowed while its
    // first day is still within lastDate.
    override val canGoToNextDayOrWeek: WFlow<Boolean> = combine(selectedDate, isWeekView) { date, isWeek ->
        alignToPeriod(date + stepFor(isWeek)) <= lastDate
    }.wrap()
    override val canGoToPreviousDayOrWeek: WFlow<Boolean> = combine(selectedDate, isWeekView) { date, isWeek ->
        canGoBack(stepFor(isWeek), date)
    }.wrap()
    // Inclusive count of days from firstDate through lastDate, so dayIndex(lastDate) equals
    // dayCount - 1 and is the last valid dayModel index.
    override val dayCount: Int = (firstDate..lastDate).dayCount() + 1

    init {
        selectedDate.map { dayIndex(it) }.wrap()
        combine(selectedDate, firstDayOfWeek) { date, _ -> weekIndex(date) }.wrap()
    }

    // This is a single day in day view, or seven days from the week start in week view; it
    // re-emits when a load changes firstDayOfWeek.
    override val selectedRange: WFlow<ClosedRange<Date>> =
        combine(selectedDate, isWeekView, firstDayOfWeek, ::makeDayOrWeekRange).wrap()
    override val selectedRangeTitle: WFlow<StringDesc> = selectedRange.map { rangeTitle(it) }.wrap()
    override val selectedRangeSubtitle: WFlow<StringDesc> = selectedRange.map { rangeSubtitle(it) }.wrap()
    override val showWeekendDays = WMutableStateFlow(MutableStateFlow(true))
    override val scheduleRange: ClosedRange<Date> = firstDate..lastDate
    // Holds null until a load either stores shifts or clears them. Each successful month load
    // merges by YearMonth, and a month already present is replaced by the newer bundle.
    val shiftsByDate = MutableStateFlow<Map<YearMonth, Map<Shift.Id, Shift>>?>(null)
    // Grows across loads; distinct() drops schedules that equal ones already stored.
    val publishedSchedules = MutableStateFlow<List<PublishedSchedule>>(emptyList())
    // A MutableSharedFlow with no replay or buffer: an event emitted while nothing collects is
    // dropped.
    override val errorEvents = WMutableSharedFlow(MutableSharedFlow<ErrorEvent>())
    val managementUnitSettings = MutableStateFlow<ManagementUnit.ShiftTradeSettings?>(null)
    val hasTradePermission = MutableStateFlow(false)
    // Synchronous copy of canViewMyTrades for code that reads current values, such as hasShifts
    // and the shift builders. It is only updated while canViewMyTrades is being collected.
    val canViewMyTradesValue = MutableStateFlow(false)
    // True only when shift-trade settings are loaded, enabled, and the user has the trade
    // permission. Otherwise the cached trade list is emptied as a side effect, so traded shifts
    // stop showing trade data.
    override val canViewMyTrades: WFlow<Boolean> = combine(managementUnitSettings, hasTradePermission) { settings, permitted ->
        val canView = settings != null && settings.enabled && permitted
        canViewMyTradesValue.value = canView
        if (!canView) {
            myShiftTrades.value = emptyList()
        }
        canView
    }.wrap()
    override val showMyTrades: WFlow<Boolean> = canViewMyTrades
    override val addShiftsDialogOpen = WMutableStateFlow(MutableStateFlow(false))
    // Recomputed whenever the date, dialog state, schedules or cache action change; it stays empty
    // while the dialog is closed.
    override val availableShiftsToAdd: WFlow<List<ScheduleShift>> =
        combine(selectedDate, addShiftsDialogOpen, publishedSchedules, cacheAction, ::makeAddShiftsDialog).wrap()
    override val tradeReview = WMutableStateFlow(MutableStateFlow<DisplayTradeReviewParam?>(null))
    override val tradeDetails = WMutableStateFlow(MutableStateFlow<TradeDetailsParam?>(null))
    val myShiftTrades = WMutableStateFlow(MutableStateFlow<List<ShiftTrade>>(emptyList()))
    // Empty ids mean that nothing is selected; highlighted maps an empty shift id to null.
    override val selectedShiftAndTime = WMutableStateFlow(MutableStateFlow(Pair(Shift.Id(""), ScheduleId(""))))
    // Read once at construction; it sets which local midnight bounds the per-day late-request
    // count.
    val currentTimeZone = MutableStateFlow(ZoneId.systemDefault())
    val adherenceExplanations = MutableStateFlow(emptyMap<AdherenceExplanation.Id, AdherenceExplanation>())
    val runningLateEnabled = MutableStateFlow(false)
    val runningLatePermitted = MutableStateFlow(false)
    override val possibleShiftsEnabled = WMutableStateFlow(MutableStateFlow(false))
    // The last tick is replayed: the first one, sent from onResume, comes before the screen's collectors.
    val refreshTicks = MutableSharedFlow<Unit>(replay = 1)
    // combine waits for every source to emit once, and refreshTicks has no initial value. So this
    // stays null until the first tick after onResume, then is recomputed on every tick and on
    // every shift or explanation change.
    val eligibleLateActivity: StateFlow<ScheduleItem.Activity?> =
        combine(refreshTicks, shiftsByDate, adherenceExplanations) { _, shifts, explanations ->
            getEligibleLateActivity(shifts, explanations, runningLateRequestRules, dateTimeSource)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    // Any running load disables the running-late request, even when permission and feature are on.
    val lateRequestAllowed: StateFlow<Boolean> =
        combine(runningLatePermitted, runningLateEnabled, isLoading) { permitted, enabled, loading ->
            permitted && enabled && !loading
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    // Null means a request may be made. Otherwise it gives the first matching reason in this
    // order: daily limit, request in flight, no eligible activity, already late.
    val lateRequestDisabledReason: StateFlow<TextResource?> = run {
        // Recomputed on every tick, so the counted day moves on after local midnight without a
        // reload.
        val lateExplanationsTodayRange = combine(currentTimeZone, refreshTicks) { timeZone, _ ->
            val now = dateTimeSource.now().toDateTime()
            val today = now.toLocalDayTime(timeZone).date.value
            val startOfDay = LocalDayTime(today.year, today.monthValue, today.dayOfMonth, 0, 0, 0, 0)
                .atZone(timeZone)
                .toKlockDateTime()
            // Spans local midnight up to the next local midnight in currentTimeZone. For example, a
            // day maps to 00:00 of that local date up to, but not including, the next midnight, so
            // explanations at exactly the next midnight fall outside it (isWithin includes the end,
            // hence the one millisecond taken off).
            DateTimeRange(startOfDay, startOfDay + 1.days - TimeSpan(1.0))
        }
        // A lazy sequence of the explanations inside today's range; it is only counted below.
        val todaysLateExplanations = combine(adherenceExplanations, lateExplanationsTodayRange) { explanations, range ->
            explanations.values.asSequence().filter { it.isWithin(range) }
        }
        // With maxRequestsPerDay = 2 and two explanations today, the limit message wins even while
        // a request is being sent or when no activity is eligible.
        combine(eligibleLateActivity, todaysLateExplanations, isSendingLateRequest) { activity, explanations, isSending ->
            if ((explanations?.count() ?: 0) >= runningLateRequestRules.maxRequestsPerDay) {
                Strings.lateRequestLimitReached
            } else if (isSending) {
                Strings.lateRequestInProgress
            } else if (activity == null) {
                Strings.noEligibleLateActivity
            } else {
                if (activity.runningLateStatus != RunningLateStatus.NONE) Strings.alreadyRunningLate else null
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }
    // Active only when requests are allowed, an activity exists, and no disabled reason applies.
    // Its value is null until the combine first emits.
    override val runningLateButtonColor = WStateFlow(
        combine(lateRequestAllowed, eligibleLateActivity, lateRequestDisabledReason) { allowed, activity, reason ->
            if (allowed && activity != null && reason == null) ButtonColor.ACTIVE else ButtonColor.INACTIVE
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    )
    override val runningLateDialog = WMutableStateFlow(MutableStateFlow<RunningLateDialog?>(null))
    // Replay 0 with one buffered slot and DROP_OLDEST, so tryEmit in onRunningLateClicked always
    // succeeds and an unread older message is replaced by the newest.
    override val snackbarMessages = WMutableSharedFlow(
        MutableSharedFlow<SnackbarMessage>(0, 1, BufferOverflow.DROP_OLDEST)
    )
    // Set false at the start of each load and true only after the possible-shifts stage succeeds,
    // so the visible list is empty while a load is in progress.
    val possibleShiftsLoaded = MutableStateFlow(false)
    // Keyed by start instant, so a later possible shift with the same start replaces the earlier
    // one. The map is cleared only by an INVALIDATE_CACHE load.
    val possibleShiftsByStart = MutableStateFlow(emptyMap<Instant, PossibleShift>())
    // Non-empty only when the feature is on and possible shifts have loaded. The now() cutoff is
    // read only when one of these four flows changes, not on refresh ticks.
    val visiblePossibleShifts = WStateFlow(
        combine(
            possibleShiftsByStart,
            possibleShiftsLoaded,
            possibleShiftsEnabled,
            publishedSchedules,
        ) { shifts, loaded, enabled, schedules ->
            if (enabled && loaded) {
                shifts.values
                    .filter { it.start >= dateTimeSource.now() }
                    // Possible shifts inside a published schedule are not offered
                    .filter { shift -> schedules.none { it.range.contains(shift.start.toDateTime()) } }
            } else {
                emptyList()
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    )

    // Turns whole days into a time range from the first day's midnight to the midnight after the
    // last day; for example, the 3rd..5th becomes 3rd 00:00 to 6th 00:00.
    fun toDateTimeRange(dates: ClosedRange<Date>): DateTimeRange {
        return DateTimeRange(dates.start.dateTimeDayStart, dates.endInclusive.dateTimeDayStart + 1.days)
    }

    // Uses the loaded first day of the week, or DEFAULT_FIRST_DAY_OF_WEEK before any load has set
    // it.
    private fun makeDayOrWeekRange(date: Date, isWeek: Boolean, firstDayOfWeek: DayOfWeek?): ClosedRange<Date> {
        if (!isWeek) {
            return date..date
        }
        val start = date.startOfWeek(firstDayOfWeek ?: DEFAULT_FIRST_DAY_OF_WEEK)
        return start..(start + 6.days)
    }

    // Finds the first published schedule that overlaps the selected day. It returns an empty list
    // when the dialog is closed or no schedule matches. Otherwise it loads activity codes,
    // searches the trades for the week containing the date, and keeps offers and requests as
    // ScheduleShifts. Either failure is emitted as an error event and yields an empty list.
    suspend fun makeAddShiftsDialog(
        date: Date,
        isOpen: Boolean,
        schedules: List<PublishedSchedule>,
        cacheAction: CacheAction,
    ): List<ScheduleShift> {
        val schedule = schedules.firstOrNull {
            it.range.intersectsWith(
                DateTimeRange(date.dateTimeDayStart, (date + 1.days).dateTimeDayStart),
                true,
            )
        }
        if (!isOpen || schedule == null) {
            return emptyList()
        }
        // Activity codes are needed to build each ScheduleShift, so without them the search is
        // skipped.
        val activityCodes = getActivityCodesUseCase(cacheAction).getOrElse {
            errorEvents.emit(it.toErrorEvent())
            return emptyList()
        }
        // The week start is found with the same first-day rule as makeDayOrWeekRange, and the
        // request is tied to the schedule found above.
        val request = SearchTradesRequest(
            date.startOfWeek(firstDayOfWeek.value ?: DEFAULT_FIRST_DAY_OF_WEEK).encoded,
            schedule.id,
            null,
            cacheAction,
            // Bit 8: no receiving shifts (the empty set); search all offers of the week.
            8,
        )
        return searchTradesUseCase(request).fold(
            onSuccess = { result ->
                result.trades
                    .filter { it.isOffer || it.isRequest }
                    .map { it.shift.toScheduleShift(trade = it.trade, activityCodes = activityCodes) }
            },
            onFailure = {
                errorEvents.emit(it.toErrorEvent())
                emptyList()
            },
        )
    }

    override fun openAddShiftsDialog() {
        addShiftsDialogOpen.value = true
    }

    override fun dayIndex(date: Date): Int {
        return (firstDate..date).dayCount()
    }

    override fun dismissTradeReview() {
        tradeReview.value = null
    }

    // Reselecting the current week leaves selectedDate alone, keeping the chosen day. Any other
    // index jumps to firstDate plus that many weeks.
    override fun selectWeek(index: Int) {
        if (weekIndex(selectedDate.value) != index) {
            selectedDate.value = firstDate + index.weeks
        }
    }

    // Callers are expected to check canGoToNextDayOrWeek first; past lastDate this throws instead
    // of clamping.
    override fun goToNext() {
        if (alignToPeriod(selectedDate.value + currentStep()) > lastDate) {
            throw IndexOutOfBoundsException()
        }
        selectedDate.value = alignToPeriod(selectedDate.value + currentStep())
    }

    override fun dismissTradeDetails() {
        tradeDetails.value = null
    }

    // Cached per date, like dayModel, so every caller shares the same WeekModel for a week.
    override fun weekModel(index: Int): WeekModel {
        // Valid indices run from 0 to weekCount() - 1, and weekCount depends on the first day of
        // the week loaded so far.
        if (index < 0 || index >= weekCount()) {
            throw IndexOutOfBoundsException()
        }
        // Keyed by firstDate plus whole weeks, so the key is the date firstDate falls on in that
        // week, not necessarily the week's first day.
        return weekModels.getOrPut(firstDate + index.weeks) { WeekModel(firstDate + index.weeks) }
    }

    // Only traded shifts react, and any missing field ends the click silently. A trade needing
    // review opens tradeReview; any other trade opens tradeDetails.
    override fun onShiftClicked(shift: ScheduleShift) {
        val trade = shift.trade ?: return
        val scheduleId = shift.scheduleId
        if (trade.needsReview) {
            if (scheduleId == null) return
            val tradeDate = shift.tradeDate ?: return
            val date = WDate(tradeDate)
            val schedule = publishedSchedules.value.firstOrNull { it.id == scheduleId }
            // When the shift's schedule is known and its end date falls on the shift's week start,
            // the review is opened for the preceding week. Otherwise, and when the schedule is not
            // found, the shift's own week is used.
            val week = if (schedule != null) {
                val endsInShiftWeek = schedule.range.to.local.local.date == shift.weekStart
                val previousWeek = Shift.ShiftWeek(WDate(shift.weekStart - 7.days))
                val shiftWeek = shift.week()
                if (!endsInShiftWeek) shiftWeek else previousWeek
            } else {
                shift.week()
            }
            val state = trade.state ?: return
            tradeReview.value = DisplayTradeReviewParam(scheduleId, date, week, trade.id, state)
        } else {
            if (scheduleId == null) return
            tradeDetails.value = TradeDetailsParam(scheduleId, shift.week(), trade.id)
        }
    }

    // The +1 makes the count inclusive of the week that holds lastDate; the total can change once
    // a load sets firstDayOfWeek.
    override fun weekCount(): Int {
        return (firstDate..lastDate).weeksBetween(firstDayOfWeek.value ?: DEFAULT_FIRST_DAY_OF_WEEK) + 1
    }

    // Unlike day and week models this is not cached; each call builds a new CalendarModel.
    override fun calendarModel(date: Date): CalendarModel {
        return CalendarModel(date)
    }

    // The step comes from the caller, but whether the week adjustment applies is read from
    // isWeekView directly.
    fun canGoBack(step: TimeSpan, date: Date): Boolean {
        var previous = date - step
        if (isWeekView.value) {
            // In week view the previous week counts while its last day is in range
            previous = previous + DayOfWeek.SATURDAY.dayNumber().days
        }
        return previous >= firstDate
    }

    // Week view snaps to the week start without clamping to firstDate, while day view clamps to
    // firstDate. For example, in day view firstDate minus one day becomes firstDate; lastDate is
    // never applied here.
    fun alignToPeriod(date: Date): Date {
        return if (isWeekView.value) {
            date.startOfWeek(firstDayOfWeek.value ?: DEFAULT_FIRST_DAY_OF_WEEK)
        } else if (date < firstDate) {
            firstDate
        } else {
            date
        }
    }

    // Not bounds-checked; callers pass indices from 0 to dayCount - 1.
    override fun selectDay(index: Int) {
        selectedDate.value = firstDate + index.days
    }

    // Gives the same result as stepFor(isWeekView.value).
    fun currentStep(): TimeSpan {
        return if (isWeekView.value) 1.weeks else 1.days
    }

    // Counted from firstDate with the current first day of the week, matching the weekModel index
    // for the same date.
    override fun weekIndex(date: Date): Int {
        return (firstDate..date).weeksBetween(firstDayOfWeek.value ?: DEFAULT_FIRST_DAY_OF_WEEK)
    }

    // Throws when canGoBack refuses; otherwise it steps back and aligns, so in week view it lands
    // on the previous week's start.
    override fun goToPrevious() {
        if (!canGoBack(stepFor(isWeekView.value), selectedDate.value)) {
            throw IndexOutOfBoundsException()
        }
        selectedDate.value = alignToPeriod(selectedDate.value - currentStep())
    }

    override fun closeAddShiftsDialog() {
        addShiftsDialogOpen.value = false
    }

    // An active ticker is cancelled before a new one starts, so repeated resumes never leave two
    // tickers emitting.
    override fun onResume() {
        val job = refreshJob
        if (job != null && job.isActive) {
            refreshJob?.cancel()
        }
        // Emit a refresh tick every 15 seconds while resumed
        refreshJob = backgroundScope.repeatEvery(15.seconds) {
            refreshTicks.emit(Unit)
        }
    }

    // Created on first request and then reused, so its init collector starts only once per date.
    override fun dayModel(index: Int): DayModel {
        if (index < 0 || index >= dayCount) {
            throw IndexOutOfBoundsException()
        }
        val date = firstDate + index.days
        if (!dayModels.containsKey(date)) {
            dayModels[date] = DayModel(date)
        }
        return dayModels.getValue(date)
    }

    override fun onPause() {
        refreshJob?.cancel()
    }

    override fun clearMessage() {
        message.value = null
    }

    // Maps the empty-id sentinel to null, so observers see null when no shift is selected.
    override fun highlighted(): WFlow<Shift.Id?> =
        selectedShiftAndTime.map { (shift, _) -> shift.takeIf { it.value.isNotEmpty() } }.wrap()

    // Follows the selected day's model, switching when the date changes, and emits only true.
    // Because hasSchedule starts true, nothing is emitted until a load finds no schedule.
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun scheduleUnavailable(): WFlow<Boolean> =
        selectedDate.flatMapLatest { date -> dayModel(dayIndex(date)).hasSchedule }
            .map { !it }
            .filter { it }
            .wrap()

    /** With possible shifts shown between them, the week's shift rows are compact. */
    override val isTruncated: WFlow<Boolean> get() = possibleShiftsEnabled.wrap()

    // A getter, so each access builds a new flow. Like scheduleUnavailable, it emits only true,
    // here for the selected week's model.
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override val isNotAvailableThisWeek: WFlow<Boolean>
        get() = selectedDate.flatMapLatest { date -> weekModel(weekIndex(date)).hasSchedule }
            .map { !it }
            .filter { it }
            .wrap()

    override fun dismissRunningLateDialog() {
        runningLateDialog.value = null
    }

    // Does nothing while a request is not allowed. A disabled reason is shown as a snackbar
    // instead of opening the dialog.
    override fun onRunningLateClicked() {
        if (!lateRequestAllowed.value) {
            return
        }
        val reason = lateRequestDisabledReason.value
        if (reason != null) {
            snackbarMessages.tryEmit(SnackbarMessage(reason.desc()))
        } else {
            val activity = eligibleLateActivity.value
            if (activity != null) {
                runningLateDialog.value = RunningLateDialog(activity)
            }
        }
    }

    // Shared base for the page models. hasSchedule starts true and is set by load from the user's
    // access permission or a forbidden schedule error.
    abstract inner class BaseModel(override val date: Date) : ScheduleViewModel.PageModel {
        val hasSchedule = MutableStateFlow(true)

        /**
         * Starts six stages at once and then consumes them in a fixed order: week start, user,
         * management unit, month schedule, possible shifts, then feature toggles and explanations.
         * coroutineScope does not finish until every started stage completes, including on the
         * early return.
         */
        private suspend fun load(action: CacheAction, model: BaseModel) {
            coroutineScope {
                cacheAction.value = action
                try {
                    // Number of loads currently running
                    loadingCount.emit(loadingCount.value + 1)
                    // Invalidating drops the cached possible shifts so that ones no longer
                    // returned do not linger; other loads merge into the map.
                    if (action == CacheAction.INVALIDATE_CACHE) {
                        possibleShiftsByStart.value = emptyMap()
                    }
                    possibleShiftsLoaded.value = false

                    val startDayStageDeferred = async { loadStartDay(action) }
                    val managementUnitStageDeferred = async { getManagementUnit(action) }
                    val monthScheduleStageDeferred = async { loadMonthSchedule(model, action) }
                    val featureToggleStageDeferred = async { loadFeatureToggles(model) }
                    val adherenceExplanationStageDeferred = async { loadAdherenceExplanations(action) }
                    // Asks for possible shifts from the model's date through two months later.
                    val possibleShiftsStageDeferred = async { getPossibleShiftsUseCase(model.date.toLocalDay()..model.date.toLocalDay().plus(2, DateUnit.MONTH), action) }
                    // If the week-start stage fails, the earlier value is kept, or
                    // WeekConfig.WEEK_START when nothing has been loaded yet.
                    firstDayOfWeek.value = startDayStageDeferred.await()
                        .map { it.startDayOfWeek }
                        .getOrElse { firstDayOfWeek.value ?: WeekConfig.WEEK_START }

                    // A model already marked without a schedule re-fetches the user with
                    // INVALIDATE_CACHE, so a newly granted access permission is seen. Otherwise
                    // the requested action is used.
                    val cache = action.takeIf { model.hasSchedule.value }
                    val user = getLoggedInUser(cache ?: CacheAction.INVALIDATE_CACHE)
                    // A failed user load sets both permissions to false.
                    runningLatePermitted.value = user.map { it.hasAdherenceExceptionsPermission }.getOrDefault(false)
                    hasTradePermission.value = user.map { it.hasShiftTradePermission }.getOrDefault(false)
                    val userHasSchedule = user.map { it.hasTempoAccessPermission }
                    userHasSchedule.onSuccess { model.hasSchedule.value = it }

                    // Schedule, management-unit and possible-shift handling run only when the user
                    // loaded; a user failure skips them and is reported below.
                    if (userHasSchedule.isSuccess) {
                        val hasSchedule = userHasSchedule.getOrThrow()
                        val managementUnitError = managementUnitStageDeferred.await().exceptionOrNull()
                        // Without a management unit the rest of the load is skipped
                        if (managementUnitError is ApiException &&
                            managementUnitError.type == ApiException.Type.NotFound &&
                            managementUnitError.resource == ApiException.Resource.GetManagementUnit
                        ) {
                            errorEvents.emit(
                                ManagementUnitNotFoundException().toErrorEvent()
                            )
                            return@coroutineScope
                        }

                        // Without access, the shifts are cleared to an empty map rather than left
                        // null.
                        if (!hasSchedule) {
                            shiftsByDate.value = emptyMap()
                        } else {
                            val monthSchedule = monthScheduleStageDeferred.await()
                            monthSchedule.onSuccess { bundle ->
                                shiftsByDate.value = (shiftsByDate.value ?: emptyMap()) + bundle.shiftsByMonth
                                publishedSchedules.value = (publishedSchedules.value + bundle.schedules).distinct()
                            }
                            // A forbidden schedule error marks the model as having no schedule
                            // instead of reporting an error; every other error is emitted.
                            monthSchedule.exceptionOrNull()?.let { error ->
                                if (error is ApiException &&
                                    error.resource == ApiException.Resource.GetUserSchedule &&
                                    error.type == ApiException.Type.Forbidden
                                ) {
                                    model.hasSchedule.value = false
                                    shiftsByDate.value = emptyMap()
                                } else {
                                    errorEvents.emit(error.toErrorEvent())
                                }
                            }
                        }

                        // Runs even when the user has no schedule. A failure here is not reported;
                        // possibleShiftsLoaded simply stays false.
                        possibleShiftsStageDeferred.await().onSuccess { list ->
                            possibleShiftsByStart.value = possibleShiftsByStart.value + list.associateBy { it.start }
                            possibleShiftsLoaded.value = true
                        }
                    }
                    userHasSchedule.exceptionOrNull()?.let { errorEvents.emit(it.toErrorEvent()) }

                    // Reached only when the management-unit check did not return early. Otherwise
                    // cacheAction keeps the requested action.
                    cacheAction.value = CacheAction.USE_CACHE
                    // Awaited on the normal path so that loadingCount stays raised until these
                    // stages finish.
                    featureToggleStageDeferred.await()
                    adherenceExplanationStageDeferred.await()
                } finally {
                    // Runs on success, early return and cancellation, so the count returns to
                    // where it was.
                    loadingCount.emit(loadingCount.value - 1)
                }
            }
        }

        override val isLoading: WFlow<Boolean> = this@ScheduleViewModelV2.isLoading
        val showWeekendDays: WMutableStateFlow<Boolean> = this@ScheduleViewModelV2.showWeekendDays
        val selectedShiftAndTime = this@ScheduleViewModelV2.selectedShiftAndTime
        val possibleShiftsEnabled: WMutableStateFlow<Boolean> = this@ScheduleViewModelV2.possibleShiftsEnabled

        /**
         * Launched in viewModelScope; the returned Job lets callers cancel or join.
         * Management-unit settings and trades load one after the other before the shared load
         * runs, and each failure is emitted without stopping the rest.
         */
        override fun load(cacheAction: CacheAction): Job {
            val viewModel = this@ScheduleViewModelV2
            return viewModel.viewModelScope.launch {
                viewModel.loadingCount.update { it + 1 }
                try {
                    viewModel.getManagementUnit(cacheAction)
                        .onSuccess { viewModel.managementUnitSettings.value = it.shiftTradeSettings }
                        .onFailure { viewModel.errorEvents.emit(it.toErrorEvent()) }
                    viewModel.getMyShiftTradesUseCase(cacheAction)
                        .onSuccess { viewModel.myShiftTrades.value = it.values.toList() }
                        .onFailure { viewModel.errorEvents.emit(it.toErrorEvent()) }
                    load(cacheAction, this@BaseModel)
                } finally {
                    viewModel.loadingCount.update { it - 1 }
                }
            }
        }
    }

    inner class DayModel(date: Date) : BaseModel(date), ScheduleViewModel.DayPageModel {
        /**
         * The whole day, from midnight to the next midnight.
         */
        val dayRange: DateTimeRange = toDateTimeRange(date..date)
        /**
         * The same day as a half-open range of instants in dateTimeSource's time zone; it is
         * handed to each PossibleShiftItem.
         */
        val localRange = run {
            val days = date..<(date + 1.days)
            val start = days.start.toLocalDay()
            start.atStartOfDayIn(dateTimeSource.timeZone())..<days.endExclusive.toLocalDay().atStartOfDayIn(dateTimeSource.timeZone())
        }
        /**
         * Recomputes when shifts, trades, settings or explanations change. canViewMyTradesValue is
         * read at that moment rather than observed.
         */
        val selectedShifts = combine(
            shiftsByDate,
            myShiftTrades,
            managementUnitSettings,
            adherenceExplanations,
        ) { shifts, trades, settings, explanations ->
            val viewModel = this@ScheduleViewModelV2
            shiftsInRange(
                dayRange,
                shifts,
                ScheduleContext(viewModel.canViewMyTradesValue.value, settings, trades, explanations.values.toList()),
                viewModel.dateTimeSource,
            )
        }

        init {
            selectedDate.map { it == date }.wrap()
        }

        val scheduleItems = MutableStateFlow<List<ScheduleItem>>(emptyList())
        override val showScheduledPaidHours: WFlow<Boolean> =
            combine(this@ScheduleViewModelV2.possibleShiftsEnabled, scheduleItems) { enabled, items ->
                enabled && items.isNotEmpty()
            }.wrap()
        /**
         * scheduleItems is an input only so this re-evaluates when the day's items change; its
         * value is ignored.
         */
        override val showPossiblePaidHours: WFlow<Boolean> =
            combine(this@ScheduleViewModelV2.possibleShiftsEnabled, possibleShifts(), scheduleItems) { enabled, possible, _ ->
                enabled && possible.isNotEmpty()
            }.wrap()
        override val items = WMutableStateFlow(scheduleItems)

        init {
            flowOf(null).wrap()
            // Runs for the life of viewModelScope. Since models are cached, each visited day keeps
            // one collector writing scheduleItems.
            viewModelScope.launch {
                // A shift that starts on the day is headed by the row that offers to trade or drop it, as its week row does.
                combine(selectedShifts, this@ScheduleViewModelV2.canViewMyTrades) { shifts, trades ->
                    val today = dateTimeSource.today().toKlockDate()
                    // The header row is added only for a shift dated on this day; every shift's
                    // own items follow in order.
                    shifts.flatMap { shift ->
                        val info = shift.takeIf { it.date == date }?.toShiftInfo(today, trades, date..date)
                        listOfNotNull(info?.let { AdapterContext(LabelResolver.fromResource(StringResourceHolder.newShifts), it.toEvent()) }) + shift.items
                    }.toList()
                }.collect { scheduleItems.value = it }
            }
        }

        /**
         * One entry per possible shift that starts on this day; each carries the day's estimated paid time.
         */
        override fun possibleShifts(): WFlow<List<DayViewPossibleShiftInfo>> {
            val viewModel = this@ScheduleViewModelV2
            return viewModel.visiblePossibleShifts.map { shifts ->
                val dayShifts = shifts
                    .filter { dayRange.contains(it.start.toDateTime()) }
                // The total covers all of the day's possible shifts, and every entry carries it.
                // For example, shifts of 240 and 180 minutes both show 420 minutes.
                val paid = dayShifts.sumOf { it.paidMinutes }
                dayShifts.map { shift ->
                    val end = (shift.end - 1.milliseconds).toDateTime()
                    DayViewPossibleShiftInfo(
                        ResourceFormattedString(StringResource(R.string.estimated_paid_time), listOf(hoursText(paid))),
                        ResourceFormattedString(StringResource(R.string.estimated_paid_time_description), listOf(spokenHours(paid))),
                        // A possible shift is offered, not scheduled: working it is not required.
                        ResourceFormattedString(StringResource(R.string.required_no), emptyList<Any>()),
                        arrayListOf(PossibleShiftItem(shift, localRange)),
                        false,
                        !dayRange.contains(end),
                    )
                }
            }.wrap()
        }

        fun loading(): WFlow<Boolean> = isLoading

        fun items(): WFlow<List<ScheduleItem>> = scheduleItems.wrap()

        /** The day's scheduled paid time, for its label and its total. */
        fun dayLabel(): WFlow<PaidHours> = paidHours()

        fun showTotalHours(): WFlow<Boolean> = showScheduledPaidHours

        fun showPossibleHours(): WFlow<Boolean> = showPossiblePaidHours

        /**
         * Sums paidMinutes over all items currently shown for the day.
         */
        override fun paidHours(): WFlow<PaidHours> {
            val paidMinutes = scheduleItems.map { items -> items.sumOf { it.paidMinutes } }.wrap()
            return paidMinutes.map { PaidHours(it) }.wrap()
        }
    }

    // Reads the outer state for the date picker. Its day checks use current values, so they are
    // not reactive.
    inner class CalendarModel(date: Date) : BaseModel(date), ScheduleViewModel.CalendarPageModel {
        init {
            this@ScheduleViewModelV2.selectedRange.wrap()
        }

        /**
         * Tests one calendar day against the current shifts and trade context; adherence
         * explanations are not passed here.
         */
        override fun hasShifts(day: Date): Boolean {
            val range = DateTimeRange(day.dateTimeDayStart, day.dateTimeDayStart + 1.days)
            val viewModel = this@ScheduleViewModelV2
            val shifts = viewModel.shiftsByDate.value ?: emptyMap()
            val canView = viewModel.canViewMyTradesValue.value
            val settings = viewModel.managementUnitSettings.value
            val trades = viewModel.myShiftTrades.value
            return shiftsInRange(range, shifts, ScheduleContext(canView, settings, trades), viewModel.dateTimeSource).any()
        }

        /**
         * A day with scheduled shifts never counts as possible-only.
         */
        override fun hasOnlyPossibleShifts(day: Date): Boolean {
            if (hasShifts(day)) {
                return false
            }
            return visiblePossibleShifts.value.any {
                DateTimeRange(day.dateTimeDayStart, day.dateTimeDayStart + 1.days).contains(it.start.toDateTime())
            }
        }

        /**
         * Aligns the picked day, to its week start in week view, then hides the picker.
         */
        override fun selectDate(day: Date) {
            val viewModel = this@ScheduleViewModelV2
            viewModel.selectedDate.value = viewModel.alignToPeriod(day)
            viewModel.isDatePickerVisible.value = false
        }
    }

    // Only the model whose date falls inside the selected range produces shifts and hours; every
    // other week model yields empty lists and zero.
    inner class WeekModel(date: Date) : BaseModel(date) {
        val range: WFlow<ClosedRange<Date>> = this@ScheduleViewModelV2.selectedRange
        /**
         * Built from shifts(), so it is false for any week model that is not the selected week.
         */
        val showScheduledPaidHours: WFlow<Boolean> =
            combine(this@ScheduleViewModelV2.possibleShiftsEnabled, shifts()) { enabled, shifts ->
                enabled && shifts.isNotEmpty()
            }.wrap()

        init {
            range.map { date in it }.wrap()
        }

        /**
         * Starts collapsed; nothing in this class changes it.
         */
        val isExpanded = WMutableStateFlow(MutableStateFlow(false))
        val showPossiblePaidHours: WFlow<Boolean> = combine(
            this@ScheduleViewModelV2.possibleShiftsEnabled,
            showScheduledPaidHours,
            weekViewPossibleShiftsInfo(),
        ) { enabled, _, info ->
            enabled && info.isNotEmpty()
        }.wrap()

        /**
         * Returns 0 minutes unless this model's date is in the selected range.
         */
        fun paidHours(): WFlow<PaidHours> {
            val totalPaidMinutes = combine(shifts(), range) { shifts, range ->
                if (date in range) shifts.sumOf { it.paidMinutes } else 0
            }.wrap()
            return totalPaidMinutes.map { PaidHours(it) }.wrap()
        }

        /**
         * With possible shifts on and at least one shift in the week, the result has one entry per
         * day of the range, each taken by shiftOn for that day. Otherwise it is the plain list of
         * shifts in the range.
         */
        fun shifts(): WFlow<List<ScheduleShift>> {
            val viewModel = this@ScheduleViewModelV2
            return combine(
                range,
                viewModel.shiftsByDate,
                viewModel.myShiftTrades,
                viewModel.managementUnitSettings,
                possibleShiftsEnabled,
            ) { range, shifts, trades, settings, enabled ->
                if (range.contains(date)) {
                    if (enabled) {
                        val context = ScheduleContext(viewModel.canViewMyTradesValue.value, settings, trades)
                        // Same bounds as toDateTimeRange(range): the week's first midnight through
                        // the midnight after its last day.
                        val weekRange = DateTimeRange(range.start.dateTimeDayStart, range.endInclusive.dateTimeDayStart + 1.days)
                        val weekShifts = shiftsInRange(weekRange, shifts ?: emptyMap(), context, viewModel.dateTimeSource).toList()
                        if (weekShifts.isNotEmpty()) {
                            range.eachDay().map { day -> weekShifts.shiftOn(day) }.toList()
                        } else {
                            weekShifts
                        }
                    } else {
                        shiftsInRange(
                            viewModel.toDateTimeRange(range),
                            shifts ?: emptyMap(),
                            ScheduleContext(viewModel.canViewMyTradesValue.value, settings, trades),
                            viewModel.dateTimeSource,
                        ).toList()
                    }
                } else {
                    emptyList()
                }
            }.wrap()
        }

        /**
         * Gives one entry for every day of the selected range, including days without possible
         * shifts, matched on the start's calendar date.
         */
        fun weekViewPossibleShiftsInfo(): WFlow<List<WeekPossibleShiftsInfo>> {
            val viewModel = this@ScheduleViewModelV2
            return combine(viewModel.visiblePossibleShifts, range) { shifts, range ->
                range.eachDay().map { day ->
                    WeekPossibleShiftsInfo(day, shifts.filter { it.start.toDateTime().date == day })
                }.toList()
            }.wrap()
        }

        /**
         * Totals the paid minutes of possible shifts starting within the range and formats them as
         * the week's hours title.
         */
        fun weekViewPossibleShiftsPaidHours(): WFlow<StringDesc> {
            val viewModel = this@ScheduleViewModelV2
            return combine(viewModel.visiblePossibleShifts, range) { shifts, range ->
                paidHoursText(shifts.filter { it.start.toDateTime().date in range }.sumOf { it.paidMinutes })
            }.wrap()
        }

        /**
         * Same total as weekViewPossibleShiftsPaidHours, formatted as its description text.
         */
        fun weekViewPossibleShiftsPaidHoursDescription(): WFlow<StringDesc> {
            val viewModel = this@ScheduleViewModelV2
            return combine(viewModel.visiblePossibleShifts, range) { shifts, range ->
                paidHoursDescription(shifts.filter { it.start.toDateTime().date in range }.sumOf { it.paidMinutes })
            }.wrap()
        }

        // The week list's view of this week: its rows, totals and possible shifts.
        val isShiftSelected = MutableStateFlow(false)
        /**
         * Shifts for which toShiftInfo returns null are dropped from the week rows.
         */
        val shifts: WFlow<List<ShiftInfo>> = combine(shifts(), range, this@ScheduleViewModelV2.canViewMyTrades) { list, week, trades ->
            val today = dateTimeSource.today().toKlockDate()
            list.mapNotNull { it.toShiftInfo(today, trades, week) }
        }.wrap()
        /**
         * These are built once at construction, so each returns the same flow on every read.
         */
        val paidHours: WFlow<PaidHours> = paidHours()
        val isTotalHoursVisible: WFlow<Boolean> = showScheduledPaidHours
        val isPossibleHoursVisible: WFlow<Boolean> = showPossiblePaidHours
        val hoursTitle: WFlow<StringDesc> = weekViewPossibleShiftsPaidHours()
        val hoursDescription: WFlow<StringDesc> = weekViewPossibleShiftsPaidHoursDescription()

        /** One row per day of the week with the possible shifts that start on it. */
        val possibleShifts: WFlow<List<WeekShiftItem>?> = weekViewPossibleShiftsInfo().map { days ->
            val zone = kotlinx.datetime.TimeZone.of(dateTimeSource.timeZone().id)
            days.map { info -> info.toWeekShiftItem(zone) }
        }.wrap()
    }

    companion object {
        /**
         * Shared by both navigation flows: one week in week view, one day otherwise.
         */
        fun stepFor(isWeek: Boolean): TimeSpan {
            return if (isWeek) 1.weeks else 1.days
        }
    }
}
