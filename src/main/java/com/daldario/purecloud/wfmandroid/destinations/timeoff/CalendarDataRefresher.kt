package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.TorRequestBinding

/** Refreshes the calendar view whenever new data arrives. */
class CalendarDataRefresher(private val binding: TorRequestBinding) : suspend (Function1<*, *>?) -> Unit {
    override suspend operator fun invoke(factory: Function1<*, *>?) {
        // The factory is ignored, null included; every emission triggers a refresh.
        binding.calendarView.refresh()
    }
}
