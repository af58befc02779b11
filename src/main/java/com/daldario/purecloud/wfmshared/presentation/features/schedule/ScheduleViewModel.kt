/*
 * Holds the state behind a monthly schedule view and loads it one month at a time. updateSchedule
 * runs on bgScope and starts the management-unit and month-schedule requests as async tasks. It
 * then fetches the active user and, depending on that user's permission, merges the month's shifts
 * into scheduleState, which is keyed by YearMonth. scheduleData hides the initial null map, and
 * selectedShiftActivities recombines that map with selectedDate into the day's activity list.
 * Failures are sent to errors, and loading is true while an update runs.
 */
package com.daldario.purecloud.wfmshared.presentation.features.schedule

import com.daldario.purecloud.wfmshared.MR
import com.daldario.purecloud.wfmshared.domain.common.ApiException
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.Error
import com.daldario.purecloud.wfmshared.domain.entities.ManagementUnit
import com.daldario.purecloud.wfmshared.domain.entities.ScheduleRequest
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.domain.entities.User
import com.daldario.purecloud.wfmshared.domain.entities.isOnDate
import com.daldario.purecloud.wfmshared.domain.entities.toError
import com.daldario.purecloud.wfmshared.domain.entities.toNextDayShift
import com.daldario.purecloud.wfmshared.presentation.viewmodels.IScheduleViewModel
import com.daldario.purecloud.wfmshared.util.today
import com.daldario.purecloud.wfmshared.util.yearMonth
import com.soywiz.klock.Date
import com.soywiz.klock.DateTimeSpan
import com.soywiz.klock.DayOfWeek
import com.soywiz.klock.YearMonth
import com.soywiz.klock.days
import com.soywiz.klock.plus
import com.soywiz.klock.wrapped.WDate
import com.soywiz.klock.wrapped.wrapped
import dev.icerock.moko.resources.desc.desc
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlin.sequences.constrainOnce
import kotlin.sequences.sequence

class ScheduleViewModel(
    private val bgScope: CoroutineScope,
    private val getSchedule: UseCase<ScheduleRequest, List<Shift>>,
    private val getManagementUnit: UseCase<CacheAction, ManagementUnit>,
    private val getActiveUser: UseCase<CacheAction, User>
) : IScheduleViewModel {

    /**
     * The range runs from one year back to three years ahead, written as relative spans rather
     * than fixed dates.
     */
    override val viewableDateRange = DateTimeSpan(years = -1)..DateTimeSpan(years = 3)

    /**
     * Stays null until the first updateSchedule stores the management unit's start day, or Sunday
     * when that lookup fails.
     */
    override val startDayOfWeek = MutableStateFlow<DayOfWeek?>(null)
    /**
     * Null means no month has been loaded yet. An empty map means the schedule may not be viewed,
     * and it replaces every loaded month.
     */
    private val scheduleState = MutableStateFlow<Map<YearMonth, List<Shift>>?>(null)
    override val scheduleData = scheduleState.filterNotNull()
    override val visibleDate = MutableStateFlow(Date.today)

    override val noPermissionScheduleText = MR.strings.you_do_not_have_the_required_permissions_to_view_your_schedule.desc()

    override val loading = MutableStateFlow(false)
    override val errors = MutableSharedFlow<Error>()

    /**
     * Besides being shown, the current value is combined into the cache action of the next user
     * request.
     */
    override var canViewSchedule = MutableStateFlow(true)

    override val selectedDate = MutableStateFlow(Date.today.wrapped)

    /**
     * Emits again whenever the selected date or the schedule map changes, but only after the map
     * is first set.
     */
    override val selectedShiftActivities =
        selectedDate
            .combine(scheduleData.filterNotNull()) { selectedDate, scheduleData -> selectedActivities(selectedDate, scheduleData) }

    /**
     * A shift on the date contributes only those of its activities that also fall on that date.
     * Example: for 1 March, the previous day, 28 February, is looked up under February's entry. If
     * that month is not loaded, no continuation marker can appear.
     */
    private fun selectedActivities(
        wDate: WDate,
        schedule: Map<YearMonth, List<Shift>>
    ) = wDate.value.let {
        val selectedActivities = schedule[it.yearMonth]
            ?.filter { shift -> shift.isOnDate(it) }
            ?.flatMap { shift -> shift.activities }
        // The previous day's shifts are looked up in the previous day's month
        val previousDayActivities = schedule[(it + (-1).days).yearMonth]
            ?.filter { shift -> shift.isOnDate(it + (-1).days) }
            ?.flatMap { shift -> shift.activities }

        val activityInfos = selectedActivities
            ?.filter { activity -> activity.isOnDate(it) }
            ?.map { activity -> activity.toActivityInfo }.orEmpty()

        // The previous day's activities are tested with toNextDayShift against that previous day.
        // A missing month counts as false.
        val continuesFromPreviousDate = previousDayActivities?.any { activity -> activity.toNextDayShift(it + (-1).days) } ?: false
        val continuesToNextDate = selectedActivities?.any { activity -> activity.toNextDayShift(it) } ?: false

        // Markers bracket the list: the from-previous-day entry comes first and the to-next-day
        // entry comes last. constrainOnce is followed straight away by toList, so the sequence is
        // read once.
        IScheduleViewModel.Selection(
            date = it,
            activities = sequence {
                if (continuesFromPreviousDate) {
                    yield(IScheduleViewModel.ActivityInfo(fromPreviousDay = true))
                }
                yieldAll(activityInfos)

                if (continuesToNextDate) {
                    yield(IScheduleViewModel.ActivityInfo(toNextDay = true))
                }
            }.constrainOnce().toList()
        )
    }

    /**
     * Returns false when the map or that month is not loaded. The inner return exits
     * hasScheduleFor directly with the activity test.
     */
    override fun hasScheduleFor(date: Date): Boolean {
        return scheduleState.value?.get(date.yearMonth)?.let { schedule ->
            return schedule
                .filter { shift -> shift.isOnDate(date) }
                .flatMap { shift -> shift.activities }
                .any { activity ->  activity.isOnDate(date) }
        } ?: false
    }

    /**
     * Returns the launched Job. Each call loads a single month.
     */
    override fun updateSchedule(
        month: YearMonth,
        cacheAction: CacheAction
    ) = bgScope.launch {
        try {
            loading.emit(true)

            // Runs alongside the schedule request. Its result is only awaited on the user-success
            // path.
            val startDay = async {
                getManagementUnit(cacheAction)
                    .map { it.startDayOfWeek }
                    .also { result ->
                        // On failure the known start day is kept, falling back to Sunday
                        startDayOfWeek.value = if (result.exceptionOrNull() == null) {
                            result.value
                        } else {
                            startDayOfWeek.value ?: DayOfWeek.Sunday
                        }
                    }
            }

            val monthSchedule = async {
                getSchedule(ScheduleRequest(month, cacheAction))
            }

            // The user request suspends here while the two async requests continue.
            val getUser = getActiveUser(
                cacheAction.and(canViewSchedule.value)
            )

            getUser
                .map { it.canViewSchedule }
                .onSuccess {
                    canViewSchedule.value = it
                }
                .onSuccess { canView ->
                    val managementUnitError = startDay.await().exceptionOrNull()
                    if (managementUnitError is ApiException &&
                        managementUnitError.resource == ApiException.Resource.GetManagementUnit &&
                        managementUnitError.type == ApiException.Type.ResourceNotFound
                    ) {
                        // A missing management unit ends the update
                        errors.emit(managementUnitError.toError())
                        return@launch
                    }

                    if (canView) {
                        // Adds or replaces this month's entry and keeps the other loaded months.
                        monthSchedule
                            .await()
                            .onSuccess { schedule ->
                                scheduleState.value = (scheduleState.value ?: mapOf()) + (month to schedule)
                            }
                            .onFailure { throwable ->
                                if (throwable is ApiException &&
                                    throwable.resource == ApiException.Resource.GetUserSchedule &&
                                    throwable.type == ApiException.Type.Forbidden) {
                                    // A forbidden schedule response turns off permission instead
                                    // of reporting an error.
                                    canViewSchedule.value = false
                                    scheduleState.value = mapOf()
                                } else {
                                    errors.emit(throwable.toError())
                                }
                            }
                    } else {
                        scheduleState.value = mapOf()
                    }
                }
                .onFailure {
                    // A user failure is reported, and neither async result is examined.
                    errors.emit(it.toError())
                }
        } finally {
            // Runs on the early return and on exceptions too, so loading is reset.
            loading.emit(false)
        }
    }

}
