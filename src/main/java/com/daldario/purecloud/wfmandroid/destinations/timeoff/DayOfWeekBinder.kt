package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.util.bindNavigation
import java.time.DayOfWeek

/** Applies the first day of the week to the calendar view. */
class DayOfWeekBinder(private val create: DestinationTimeOffCreate) : suspend (DayOfWeek?) -> Unit {
    override suspend operator fun invoke(week: DayOfWeek?) {
        val calendarView = create.binding.calendarView
        // A null week goes to setWeekStart as is; no default is chosen here.
        bindNavigation({ it.setWeekStart(week) }, calendarView)
    }
}
