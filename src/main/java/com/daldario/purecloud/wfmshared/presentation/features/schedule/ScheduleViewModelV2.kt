/*
 * Keeps schedule navigation state as state flows (a reference date, week and month mode flags, and
 * the first weekday) inside a viewable window from twelve months before today to three years after
 * it. Derived flows such as selectedRange, dayIndex, weekIndex and the can-go flags recompute
 * whenever those inputs change, while navigation methods write referenceDate and the mode flags.
 * Inner day, week and month models read one shared scheduleData map, which BaseModel.load fills,
 * and turn the shifts starting in a range into ShiftInfo and ActivityInfo values. Moves past the
 * window throw IndexOutOfBoundsException.
 */
package com.daldario.purecloud.wfmshared.presentation.features.schedule

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.Activity
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.Error
import com.daldario.purecloud.wfmshared.domain.entities.ManagementUnit
import com.daldario.purecloud.wfmshared.domain.entities.MultipleMonthScheduleRequest
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.domain.entities.User
import com.daldario.purecloud.wfmshared.domain.entities.endingDate
import com.daldario.purecloud.wfmshared.domain.entities.startingDate
import com.daldario.purecloud.wfmshared.domain.entities.toError
import com.daldario.purecloud.wfmshared.presentation.resources.color
import com.daldario.purecloud.wfmshared.presentation.resources.descriptionDesc
import com.daldario.purecloud.wfmshared.presentation.resources.durationDescription
import com.daldario.purecloud.wfmshared.presentation.resources.startsAt
import com.daldario.purecloud.wfmshared.presentation.resources.timeRangeDescription
import com.daldario.purecloud.wfmshared.presentation.viewmodels.IScheduleViewModelV2
import com.daldario.purecloud.wfmshared.util.days
import com.daldario.purecloud.wfmshared.util.getFormattedWeekDayDate
import com.daldario.purecloud.wfmshared.util.previousDayOfWeek
import com.daldario.purecloud.wfmshared.util.toLocal
import com.daldario.purecloud.wfmshared.util.today
import com.daldario.purecloud.wfmshared.util.weeks
import com.daldario.purecloud.wfmshared.util.yearMonth
import com.daldario.purecloud.wfmshared.util.coroutines.WFlow
import com.daldario.purecloud.wfmshared.util.coroutines.WMutableStateFlow
import com.daldario.purecloud.wfmshared.util.coroutines.asWFlow
import com.soywiz.klock.Date
import com.soywiz.klock.DateTimeRange
import com.soywiz.klock.DayOfWeek
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.YearMonth
import com.soywiz.klock.days
import com.soywiz.klock.hours
import com.soywiz.klock.minus
import com.soywiz.klock.minutes
import com.soywiz.klock.months
import com.soywiz.klock.plus
import com.soywiz.klock.weeks
import com.soywiz.klock.years
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

const val SCHEDULE_SUPPORTED_NUMBER_OF_FUTURE_YEARS = 3
const val SCHEDULE_SUPPORTED_NUMBER_OF_PREVIOUS_YEARS = 1

/**
 * Members that the flow and collector classes of this view model (DayModelShiftsMapCollector,
 * WeekShiftsFunction, loadSchedule, ...) reach from their own files are internal rather than private.
 */
class ScheduleViewModelV2(internal val bgScope: CoroutineScope,
                          internal val getMultipleMonthScheduleUseCase: UseCase<MultipleMonthScheduleRequest, Map<YearMonth, List<Shift>>>,
                          internal val getManagementUnit: UseCase<CacheAction, ManagementUnit>,
                          internal val getActiveUser: UseCase<CacheAction, User>): IScheduleViewModelV2 {

    /**
     * One DayModel per date, created on first request and then reused; each DayModel launches a
     * collector in bgScope when built, so reuse keeps a date from getting several collectors.
     */
    private val dayModels = mutableMapOf<Date, DayModel>()
    /**
     * A getter rather than a stored value because the week count depends on startDayOfWeek, which
     * can change; count adds one to the last zero-based week index.
     */
    override val maxWeeks: Int get() = count((minDate..maxDate).weeks(startDayOfWeek.value ?: DayOfWeek.Sunday))
    /**
     * Date.today is read once at construction, so the window stays fixed even if the view model
     * outlives the day. Both bounds must be declared before maxDays and viewableDateRange, which
     * read them during construction; maxWeeks is a getter, so its earlier position does not
     * matter.
     */
    private val minDate = Date.today.plus((-12).months)
    private val maxDate = Date.today.plus(3.years)

    /**
     * The one date all navigation writes and all derived flows read; it starts on today in day
     * mode.
     */
    override val referenceDate = MutableStateFlow(Date.today).asWFlow()
    override val weekModeSelected = MutableStateFlow(false).asWFlow()
    override val monthModeSelected = MutableStateFlow(false).asWFlow()
    override val startDayOfWeek = MutableStateFlow(DayOfWeek.Sunday).asWFlow()

    /**
     * Inverse of getDayModel(index) and goToDayIndex, which both add index days to minDate.
     */
    override fun getDayIndex(date: Date): Int = (minDate..date).days
    override fun getWeekIndex(date: Date): Int = (minDate..date).weeks(startDayOfWeek.value ?: DayOfWeek.Sunday)

    override fun getDayModel(date: Date) = dayModels.getOrPut(date) { DayModel(date) }

    /**
     * Valid indexes run from zero to maxWeeks minus one. The date is minDate plus whole weeks and
     * need not fall on the first weekday; the WeekModel's range comes from selectedRange, not from
     * this date.
     */
    override fun getWeekModel(index: Int): WeekModel {
        if (index<0 || index>=maxWeeks) throw IndexOutOfBoundsException()
        val date = minDate.plus(index.weeks)
        return WeekModel(date)
    }

    /**
     * Not cached: every call builds a new MonthModel.
     */
    override fun getMonthModel(date: Date): MonthModel {
        return MonthModel(date)
    }

    /**
     * Valid indexes run from zero to maxDays minus one; the model itself comes from the per-date
     * cache.
     */
    override fun getDayModel(index: Int): DayModel {
        if (index<0 || index>=maxDays) throw IndexOutOfBoundsException()
        return getDayModel(minDate.plus(index.days))
    }

    override fun getWeekModel(date: Date): WeekModel {
        return WeekModel(date)
    }

    /**
     * Switches to day mode before moving the date; the index is not bounds-checked here.
     */
    override fun goToDayIndex(index: Int) {
        weekModeSelected.value = false
        referenceDate.value = minDate.plus(index.days)
    }

    /**
     * Moves only when the current date lies in another week, so picking the week already shown
     * keeps the selected day; for example, on the Wednesday of week 5, goToWeekIndex(5) leaves
     * referenceDate on that Wednesday.
     */
    override fun goToWeekIndex(index: Int) {
        weekModeSelected.value = true
        if(getWeekIndex(referenceDate.value) != index) {
            referenceDate.value = minDate.plus(index.weeks)
        }
    }

    /**
     * Steps back one visible span (a day, or a week in week mode) and snaps the result with
     * firstDateBasedOnWeekMode; callers should check canGoToPreviousDayOrWeek first, since a
     * blocked move throws.
     */
    override fun goToPreviousDayOrWeek() {
        if (canGoToPrevious(referenceDate.value, getCurrentVisibleSpan()))
            referenceDate.value = firstDateBasedOnWeekMode(referenceDate.value.minus(getCurrentVisibleSpan()))
        else
            throw IndexOutOfBoundsException()
    }

    override fun goToNextDayOrWeek() {
        if (canGoToNext(referenceDate.value, getCurrentVisibleSpan()))
            referenceDate.value = firstDateBasedOnWeekMode(referenceDate.value.plus(getCurrentVisibleSpan()))
        else
            throw IndexOutOfBoundsException()
    }

    /**
     * Reads the current mode value, while currentVisibleSpan takes the mode as an argument for the
     * combined flows below.
     */
    private fun getCurrentVisibleSpan() = if (weekModeSelected.value) 1.weeks else 1.days

    /**
     * Emits again only when referenceDate or weekModeSelected changes, not when startDayOfWeek
     * does.
     */
    override val canGoToNextDayOrWeek =
        referenceDate
            .combine(weekModeSelected) { date, weekMode ->
                canGoToNext(date, currentVisibleSpan(weekMode))
            }.asWFlow()
    override val canGoToPreviousDayOrWeek =
        referenceDate
            .combine(weekModeSelected) { date, weekMode ->
                canGoToPrevious(date, currentVisibleSpan(weekMode))
            }.asWFlow()

    /**
     * Stored once at construction: the count of days from minDate to maxDate, both included.
     */
    override val maxDays: Int = count((minDate..maxDate).days)

    /**
     * In week mode the stepped date is snapped back to its week start before comparing, so a move
     * is allowed while that week start is still on or before maxDate.
     */
    private fun canGoToNext(date: Date, span: TimeSpan) = firstDateBasedOnWeekMode(date.plus(span)) <= maxDate
    /**
     * In week mode lastDateBasedOnWeekMode adds six days to the stepped-back date; for example,
     * date minus seven days plus six must still be on or after minDate, so the earlier week counts
     * while its last day is inside the window.
     */
    private fun canGoToPrevious(date: Date, span: TimeSpan) = lastDateBasedOnWeekMode(date.minus(span)) >= minDate
    /**
     * Week mode snaps to the previous chosen first weekday without clamping; day mode only raises
     * dates before minDate up to minDate.
     */
    private fun firstDateBasedOnWeekMode(date: Date): Date {
        var newDate = date
        if (weekModeSelected.value) {
            newDate = newDate.previousDayOfWeek(startDayOfWeek.value ?: DayOfWeek.Sunday)
        } else if (newDate < minDate) {
            newDate = minDate
        }
        return newDate
    }

    private fun lastDateBasedOnWeekMode(date: Date): Date {
        var newDate = date
        if (weekModeSelected.value) {
            // Saturday.index0 is six, so this gives the sixth day after the given date.
            newDate = newDate.plus(DayOfWeek.Saturday.index0.days)
        }
        return newDate
    }

    private fun currentVisibleSpan(weekMode: Boolean) = if (weekMode) 1.weeks else 1.days

    internal fun getRange(range: ClosedRange<Date>): DateTimeRange {
        // Covers whole days: from the start of the first day to the start of the day after the
        // last, so date..date spans exactly one day.
        return DateTimeRange(range.start.dateTimeDayStart, range.endInclusive.dateTimeDayStart.plus(1.days))
    }

    // A week range starts on the chosen first weekday and is clamped to the viewable dates
    internal fun makeDayOrWeekRange(date: Date, weekMode: Boolean, weekStart: DayOfWeek?): ClosedRange<Date> {
        // If the week start falls before minDate, first becomes minDate and the range is shorter
        // than seven days; the same happens at maxDate for the last day.
        return if (weekMode) {
            val startOfWeek = date.previousDayOfWeek(weekStart ?: DayOfWeek.Sunday)
            val first = if (startOfWeek >= minDate) startOfWeek else minDate
            val last = if (startOfWeek.plus(6.days) <= maxDate) startOfWeek.plus(6.days) else maxDate
            first..last
        } else {
            date..date
        }
    }

    /**
     * A null map gives an empty sequence, null month lists are skipped, and month keys are
     * ignored. Only a shift's start decides membership, so a shift that starts the evening before
     * and runs into the range is left out. The result is lazy and refilters on every iteration.
     */
    internal fun selectedShifts(range: DateTimeRange, map: Map<YearMonth, List<Shift>>?): Sequence<IScheduleViewModelV2.ShiftInfo> {
        return map?.values?.asSequence()?.filterNotNull()?.flatten()
            ?.filter { it.startDate in range }
            ?.map { it.info(range) }
            ?: emptySequence()
    }

    private fun Activity.info(range: DateTimeRange): IScheduleViewModelV2.ActivityInfo {
        // The first flag is true when the activity starts on a day before the range's first day;
        // the second is true when it ends on or after the range's end day, which getRange sets to
        // the day after the last.
        return IScheduleViewModelV2.ActivityInfo(
            startingDate < range.from.date,
            endingDate >= range.to.date,
            category.color,
            descriptionDesc,
            DateTimeRange(startTime.toLocal(), startTime.toLocal().plus(lengthInMinutes.minutes)),
            startsAt,
            getFormattedWeekDayDate(startTime.toLocal()),
            type == Shift.ScheduleType.FULL_DAY_TIME_OFF)
    }

    /**
     * The time range starts at startDate as stored, while the weekday label uses its local form.
     * The last value is the length in hours as a fraction, because 1.hours.minutes is sixty; for
     * example, 450 minutes gives 7.5.
     */
    private fun Shift.info(range: DateTimeRange): IScheduleViewModelV2.ShiftInfo {
        return IScheduleViewModelV2.ShiftInfo(
            activities.map { it.info(range) },
            DateTimeRange(startDate, startDate.plus(lengthInMinutes.minutes)),
            durationDescription,
            timeRangeDescription,
            getFormattedWeekDayDate(startDate.toLocal()),
            lengthInMinutes / 1.hours.minutes)
    }

    override val dayIndex =
        referenceDate.map { getDayIndex(it) }.asWFlow()
    /**
     * Combined with startDayOfWeek so the index is recomputed when the first weekday changes;
     * getWeekIndex reads that weekday itself, so the lambda ignores it.
     */
    override val weekIndex =
        referenceDate
            .combine(startDayOfWeek) { date, _ ->
                getWeekIndex(date)
            }.asWFlow()
    /**
     * Emits a new range whenever the date, the mode or the first weekday changes.
     */
    override val selectedRange =
        combine(referenceDate, weekModeSelected, startDayOfWeek) { date, weekMode, weekStart ->
            makeDayOrWeekRange(date, weekMode, weekStart)
        }.asWFlow()
    /**
     * Only the range's first day is formatted, even when the range spans a week.
     */
    override val selectedRangeDesc = selectedRange.map { getFormattedWeekDayDate(it.start.dateTimeDayStart) }.asWFlow()

    // Turns a zero-based index into a number of items
    private fun count(index: Int) = index + 1
    
    override var canViewSchedule = MutableStateFlow(true).asWFlow()

    override val viewableDateRange: ClosedRange<Date> = minDate..maxDate
    
    /**
     * Null until the first successful load. All models share it, so each sees whichever months the
     * latest load returned.
     */
    internal val scheduleData = MutableStateFlow<Map<YearMonth, List<Shift>>?>(null)
    /**
     * The underlying MutableSharedFlow has no replay, so errors emitted while nothing collects are
     * not kept for later collectors.
     */
    val errors = MutableSharedFlow<Error>().asWFlow()

    /**
     * Its range is the view model's shared selectedRange, not one built from this model's date, so
     * every week model shows the currently selected week.
     */
    inner class WeekModel(date: Date): BaseModel(date), IScheduleViewModelV2.WeekModel {
        override val range = selectedRange

        // The two writes land separately, so selectedRange can emit once for the new date and
        // again for week mode.
        override fun selectDate(date: Date) {
            referenceDate.value = date
            weekModeSelected.value = true
        }

        // Each read of this property builds a new combined flow; it emits when the selected range
        // or the schedule data changes.
        override val shifts: WFlow<List<IScheduleViewModelV2.ShiftInfo>>
            get() = range.combine(scheduleData) { selected, data ->
                selectedShifts(getRange(selected), data).toList()
            }.asWFlow()
    }

    inner class DayModel(date: Date): BaseModel(date), IScheduleViewModelV2.DayModel {
        /**
         * Fixed to this model's own day, whatever referenceDate later becomes.
         */
        val range = getRange(date..date)
        val selectedShifts = scheduleData.map { data -> selectedShifts(range, data) }
        internal val activitiesFlow = MutableStateFlow(listOf<IScheduleViewModelV2.ActivityInfo>())
        override val activities = activitiesFlow.asWFlow()

        /**
         * The collector runs for as long as bgScope lives. collectLatest drops work on an older
         * schedule when a newer one arrives, and activitiesFlow ends up holding every activity of
         * every shift starting on this day.
         */
        init {
            bgScope.launch {
                selectedShifts
                    .collectLatest { shiftsInfo ->
                        val activityList = shiftsInfo.map { shiftInfo ->
                            shiftInfo.activities
                        }.flatten().toList()
                        activitiesFlow.value = activityList
                    }
            }
        }

        /**
         * Moves relative to this model's day rather than the current referenceDate, with no bounds
         * check and no mode change.
         */
        override fun next() {
            this@ScheduleViewModelV2.referenceDate.value = range.from.date.plus(1.days)
        }
        override fun previous() {
            this@ScheduleViewModelV2.referenceDate.value = range.from.date.minus(1.days)
        }
    }

    inner class MonthModel(date: Date): BaseModel(date), IScheduleViewModelV2.MonthModel {
        override val selectedRange = this@ScheduleViewModelV2.selectedRange.asWFlow()

        override val startDayOfWeek = this@ScheduleViewModelV2.startDayOfWeek

        /**
         * A MutableStateFlow ignores a value equal to its current one, so when the same date is
         * picked again it is first set to the day before, which forces the final assignment to
         * emit. Month mode is left afterwards.
         */
        override fun selectDate(date: Date) {
            if (referenceDate.value == date) {
                referenceDate.value = date.minus(1.days)
            }
            referenceDate.value = firstDateBasedOnWeekMode(date)
            monthModeSelected.value = false
        }

        /**
         * Checks the data loaded so far for any shift starting on this day. hasNext stops at the
         * first match without building a list, and it returns false before any load.
         */
        override fun hasInfoFor(date: Date): Boolean {
            val range = DateTimeRange(date.dateTimeDayStart, date.dateTimeDayStart.plus(1.days))
            return selectedShifts(range, scheduleData.value.orEmpty())
                .iterator().hasNext()
        }
    }

    /**
     * Each model has its own loading flag, while canViewSchedule and startDay are the view model's
     * shared flows.
     */
    abstract inner class BaseModel(val date: Date): IScheduleViewModelV2.BaseModel {
        override val loading: WMutableStateFlow<Boolean> = MutableStateFlow(false).asWFlow()

        override val canViewSchedule = this@ScheduleViewModelV2.canViewSchedule
        override val startDay = this@ScheduleViewModelV2.startDayOfWeek
        
        /**
         * Returns the launched Job so callers can wait on or cancel the load.
         */
        override fun load(cacheAction: CacheAction): Job {
            return bgScope.launch {
                loading.value = true
                // Each load replaces the whole schedule map, so the load that finishes last wins.
                // The months requested are the one before through the one after this model's date,
                // as loadSchedule asks; a failed load keeps the schedule shown and reports its error.
                getMultipleMonthScheduleUseCase(MultipleMonthScheduleRequest(
                    date.yearMonth + (-1).months, date.yearMonth + 1.months, cacheAction))
                    .onSuccess { scheduleData.value = it }
                    .onFailure { errors.emit(it.toError()) }
                loading.value = false
            }
        }
    }
}
