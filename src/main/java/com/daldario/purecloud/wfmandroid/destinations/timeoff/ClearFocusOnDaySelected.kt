package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.prolificinteractive.materialcalendarview.CalendarDay

/** Clears the stale focus of the screen whenever a calendar day comes in. */
class ClearFocusOnDaySelected(private val create: DestinationTimeOffCreate) :
    suspend (CalendarDay) -> Unit {
    /**
     * The day itself is ignored; reselecting the same day still clears focus.
     */
    override suspend operator fun invoke(day: CalendarDay) = with(create) { clearStaleFocus() }
}
