/*
 * Draws a white circle of the screen's dotRadius behind today's number, but only when today is
 * also the selected day. Selecting another day, or having no selection, leaves today without this
 * circle. today() is read on each check, so after the date changes the match moves to the new day
 * once the decorators are redrawn.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import unnamed.CircleBackgroundSpan

class SelectedTodayDecorator(
    private val balances: DestinationHrisBalances,
    private val view: MaterialCalendarView
) : DayViewDecorator {

    override fun decorate(holder: DayViewFacade) {
        val radius = balances.dotRadius
        val color = view.resources.getColor(
            R.color.white,
            balances.requireContext().theme
        )
        holder.addSpan(CircleBackgroundSpan(color, radius))
    }

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        return day == CalendarDay.today() && day == view.selectedDate
    }
}
