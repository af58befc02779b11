/*
 * Declares the schedule screen's view model contract: shift data grouped by month, selected and
 * visible dates, the activities for the selected day, loading and error streams, and permission
 * state. Callers ask for a month through updateSchedule and observe the results through the flows.
 */
package com.daldario.purecloud.wfmshared.presentation.viewmodels

import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.Error
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.util.resources.ColorDesc
import com.daldario.purecloud.wfmshared.util.resources.CommonColors
import com.soywiz.klock.Date
import com.soywiz.klock.DateTimeSpan
import com.soywiz.klock.DayOfWeek
import com.soywiz.klock.YearMonth
import com.soywiz.klock.wrapped.WDate
import dev.icerock.moko.resources.desc.ResourceStringDesc
import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.desc
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.ranges.ClosedRange

interface IScheduleViewModel {
    // State variables
    val scheduleData: Flow<Map<YearMonth, List<Shift>>>
    /**
     * These are exposed as MutableStateFlow, so views write the selected and visible dates
     * directly instead of going through a method.
     */
    val selectedDate: MutableStateFlow<WDate>
    val visibleDate: MutableStateFlow<Date>
    val selectedShiftActivities: Flow<Selection?>
    val loading: StateFlow<Boolean>
    val errors: SharedFlow<Error>
    val viewableDateRange: ClosedRange<DateTimeSpan>
    val canViewSchedule: StateFlow<Boolean>
    val startDayOfWeek: StateFlow<DayOfWeek?>
    val noPermissionScheduleText: ResourceStringDesc

    // Functions
    fun hasScheduleFor(date: Date): Boolean
    /**
     * The cache is used unless a caller passes another CacheAction. Returns the Job doing the
     * load.
     */
    fun updateSchedule(month: YearMonth, cacheAction: CacheAction = CacheAction.USE_CACHE): Job

    // Helper classes
    data class Selection(val date: Date, val activities: List<ActivityInfo>)
    /**
     * Every field has a default, so ActivityInfo() with no arguments shows the unavailable
     * category color, a blank description and time range, and both day-boundary flags set to
     * false.
     */
    class ActivityInfo(
            val fromPreviousDay: Boolean = false,
            val toNextDay: Boolean = false,
            val color: ColorDesc = CommonColors.CATEGORY_UNAVAILABLE.description,
            val activityDescription: StringDesc = "".desc(),
            val timeRange: StringDesc = "".desc()
    )
}
