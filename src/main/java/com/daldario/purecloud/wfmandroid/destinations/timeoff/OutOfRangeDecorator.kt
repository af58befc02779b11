/*
 * Greys out and italicises calendar days outside a window around today, running from daysBefore
 * days back to daysAfter days ahead, with both end days counted as in range.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.daldario.purecloud.wfmandroid.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView


class OutOfRangeDecorator(
    private val daysBefore: Int,
    private val daysAfter: Int,
    private val view: MaterialCalendarView,
    private val balances: DestinationHrisBalances
) : DayViewDecorator {

    override fun decorate(holder: DayViewFacade) {
        holder.addSpan(StyleSpan(Typeface.ITALIC))
        holder.addSpan(ForegroundColorSpan(view.resources.getColor(R.color.daldarioGrey2LightBgs, balances.requireContext().theme)))
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Both bounds are computed from today's date on each call, so the window moves with the
        // date without a new decorator. With today the 10th, daysBefore 3 and daysAfter 5, the 7th
        // to the 15th stay plain, while the 6th and the 16th are styled.
        val lBound = CalendarDay.today().date.run { minusDays(daysBefore.toLong()) }

        return (day.date.compareTo(lBound) < 0) ||
            (day.date.compareTo(CalendarDay.today().date.run { plusDays(daysAfter.toLong()) }) > 0)
    }
}
