/*
 * Turns the number of the calendar's selected day white by matching each day against the view's
 * live selection. A new selection shows only after invalidateDecorators runs, as
 * dispatchSelectedDate does. With no selection, no real day matches.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.text.style.ForegroundColorSpan

import com.daldario.purecloud.wfmandroid.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView


class SelectedDateDecorator(
    private val balances: DestinationHrisBalances,
    private val view: MaterialCalendarView
) : DayViewDecorator {
    override fun decorate(holder: DayViewFacade) {
        holder.addSpan(ForegroundColorSpan(view.resources.getColor(R.color.white, balances.requireContext().theme)))
    }

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        return day == view.selectedDate
    }
}
