/*
 * Styles every calendar day outside the month the view is showing, in italic text with the theme's
 * grey colour, the counterpart of CurrentMonthDecorator's bold black. Its month test is the
 * inverse of that decorator's, so when a current date is set, a day gets one style or the other.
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


class OtherMonthDecorator(
    private val balances: DestinationHrisBalances,
    private val view: MaterialCalendarView
) : DayViewDecorator {

    override fun decorate(holder: DayViewFacade) {
        holder.addSpan(StyleSpan(Typeface.ITALIC))
        holder.addSpan(ForegroundColorSpan(view.resources.getColor(R.color.daldarioGrey2, balances.requireContext().theme)))
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        val calendarDayYearMonth = day.toMonthKey()
        // If currentDate is null, currentMonth is null and every day compares unequal, so every
        // day is styled as another month.
        val currentMonth = view.currentDate?.toMonthKey()
        return calendarDayYearMonth != currentMonth
    }
}
