/*
 * Styles every calendar day that falls in the month the calendar is currently showing, in bold
 * text with the theme's black colour. shouldDecorate decides each day by comparing its month key
 * with that of the view's current date. decorate adds the two spans and resolves the colour
 * against the hosting balances screen's theme, so that screen's context must be available when the
 * calendar draws.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.util.toMonthKey
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView


class CurrentMonthDecorator(
    private val balances: DestinationHrisBalances,
    private val view: MaterialCalendarView
) : DayViewDecorator {

    override fun decorate(holder: DayViewFacade) {
        holder.addSpan(StyleSpan(Typeface.BOLD))
        holder.addSpan(ForegroundColorSpan(view.resources.getColor(R.color.black, balances.requireContext().theme)))
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Only the year-month keys are compared, so the day of month plays no part and all days of
        // the shown month match.
        val calendarDayYearMonth = day.toMonthKey()
        val currentMonth = view.currentDate.toMonthKey()
        return calendarDayYearMonth == currentMonth
    }
}
