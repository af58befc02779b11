package com.daldario.purecloud.wfmshared.presentation.viewmodels

import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.util.getDurationTill
import com.daldario.purecloud.wfmshared.util.getPercentage
import com.daldario.purecloud.wfmshared.util.coroutines.WFlow
import com.daldario.purecloud.wfmshared.util.coroutines.WMutableStateFlow
import com.daldario.purecloud.wfmshared.util.coroutines.WStateFlow
import com.daldario.purecloud.wfmshared.util.resources.ColorDesc
import com.daldario.purecloud.wfmshared.util.resources.CommonColors
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeRange
import com.soywiz.klock.DayOfWeek
import com.soywiz.klock.minutes
import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.desc
import kotlinx.coroutines.Job

interface IScheduleViewModelV2 {
    interface BaseModel {
        val loading: WFlow<Boolean>
        val canViewSchedule: WFlow<Boolean>
        val startDay: WFlow<DayOfWeek>

        /**
         * Returns the launched Job so callers can wait for or cancel the load.
         */
        fun load(cacheAction: CacheAction = CacheAction.USE_CACHE): Job
    }

    interface DayModel : BaseModel {
        val date: Date
        val activities: WStateFlow<List<ActivityInfo>>

        fun next()
        fun previous()
    }

    interface WeekModel : BaseModel {
        val range: WFlow<ClosedRange<Date>>
        /**
         * ShiftInfo is a data class but ActivityInfo is not, so two shifts compare equal only when
         * their lists hold the same ActivityInfo instances.
         */
        val shifts: WFlow<List<IScheduleViewModelV2.ShiftInfo>>
        fun selectDate(date: Date)
    }

    interface MonthModel : BaseModel {
        val selectedRange: WFlow<ClosedRange<Date>>
        val startDayOfWeek: WFlow<DayOfWeek>
        fun selectDate(date: Date)
        fun hasInfoFor(date: Date): Boolean
    }
    val startDayOfWeek: WStateFlow<DayOfWeek>

    val canViewSchedule: WFlow<Boolean>

    val viewableDateRange: ClosedRange<Date>
    val selectedRange: WFlow<ClosedRange<Date>>
    val selectedRangeDesc: WFlow<StringDesc>

    /**
     * The index overload does not use the same numbering as getDayIndex, as noted on that method.
     */
    fun getDayModel(index: Int): DayModel
    fun getDayModel(date: Date): DayModel

    fun getWeekModel(index: Int): WeekModel
    fun getWeekModel(date: Date): WeekModel

    fun getMonthModel(date: Date): MonthModel

    /**
     * Returns the selected day index relative to [referenceDate]
     *
     * Note that the relative index DOES NOT match the `index` implied by [getDayModel].
     */
    fun getDayIndex(date: Date): Int
    fun getWeekIndex(date: Date): Int

    val canGoToNextDayOrWeek: WFlow<Boolean>
    val canGoToPreviousDayOrWeek: WFlow<Boolean>

    /**
     * Mutable, so views can switch week or month mode by writing the value directly.
     */
    val weekModeSelected: WMutableStateFlow<Boolean>
    val monthModeSelected: WMutableStateFlow<Boolean>

    val dayIndex: WFlow<Int>
    val weekIndex: WFlow<Int>

    fun goToDayIndex(index: Int)
    fun goToWeekIndex(index: Int)

    fun goToPreviousDayOrWeek()
    fun goToNextDayOrWeek()

    val referenceDate: WStateFlow<Date>

    val maxDays: Int
    val maxWeeks: Int

    /**
     * DateTime-related info for a single activity.
     *
     * @property timeRange Time range as a [DateTimeRange].
     * @property fullDay True for full-day activities.
     * @property fromYesterday If true, activity starts the day before.
     * @property toNextDay If true, activity ends the next day.
     * @property color The [ColorDesc] associated to the activity.
     * @property activityDescription The [StringDesc] associated to the activity.
     * @property startTime The [StringDesc] containing the localized start time.
     * @property startDate The [StringDesc] containing the start date.
     * @property duration The [StringDesc] containing the duration of the activity; empty for full-day activities.
     * @property isNow Whether the current time lies between the activity start and five minutes after its end.
     * @property progress The percentage between the activity start and end.
     */
    class ActivityInfo(
        val fromYesterday: Boolean = false,
        val toNextDay: Boolean = false,
        val color: ColorDesc = CommonColors.CATEGORY_UNAVAILABLE.description,
        val activityDescription: StringDesc = "".desc(),
        val timeRange: DateTimeRange,
        val startTime: StringDesc = "".desc(),
        val startDate: StringDesc = "".desc(),
        val fullDay: Boolean = false

) {
    /**
     * Computed on each read from the start and the span in whole minutes as an Int; full-day
     * activities always give an empty description.
     */
    val duration: StringDesc get() = if (fullDay) "".desc() else getDurationTill(timeRange.from, timeRange.duration.minutes.toInt())
    /**
     * Evaluated on every read rather than stored when the object is built.
     */
    val progress: Int get() = timeRange.from.getPercentage(timeRange.duration.minutes.toInt())
    /**
     * The window runs five minutes past the end and is re-evaluated against the clock on every
     * read, so an activity from 10:00 to 10:30 still reports true at 10:34.
     */
    val isNow: Boolean get() = DateTimeRange(timeRange.from, timeRange.to + 5.minutes).contains(DateTime.now())
}

    /**
     * Shift-related date info
     *
     * @property activities A list of activities (i.e.: breaks, meals, meetings)
     * @property timeRange The shift time range as a [DateTimeRange].
     * @property duration The [StringDesc] containing the localized duration in hours.
     * @property startTime The [StringDesc] containing the localized start time.
     * @property startDate The [StringDesc] containing the date.
     */
    data class ShiftInfo(
        val activities: List<ActivityInfo>,
        val timeRange: DateTimeRange,
        val duration: StringDesc = "".desc(),
        val startTime: StringDesc = "".desc(),
        val startDate: StringDesc = "".desc(),
        val durationHours: Double = 0.0
)
}
