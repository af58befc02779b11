/*
 * Connects the screen's calendar binding to navigation for a chosen day of the week.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import com.daldario.purecloud.wfmandroid.util.bindNavigation
import java.time.DayOfWeek
import unnamed.ActionHandler

class BindCalendarNavigation(private val destination: DestinationScheduleV2) {
    suspend operator fun invoke(week: DayOfWeek) {
        // A new handler is built on each call.
        bindNavigation(
            ActionHandler(2, week), destination.binding.calendar
        )
    }
}
