/*
 * Draws a black circle of the screen's dotRadius behind the current date's number. today() is read
 * on each check, so the marked day follows the device date whenever the decorators are redrawn.
 * The colour is resolved against the screen's context theme each time a day is decorated.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import unnamed.CircleBackgroundSpan

class TodayDecorator(
    private val balances: DestinationHrisBalances,
    private val destinationView: MaterialCalendarView
) : DayViewDecorator {

    override fun decorate(drawableHolder: DayViewFacade) {
        val radius = balances.dotRadius
        val color = destinationView.resources.getColor(
            R.color.black,
            balances.requireContext().theme
        )
        drawableHolder.addSpan(CircleBackgroundSpan(color, radius))
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day == CalendarDay.today()
    }
}
