/*
 * Handles a pick in the schedule's month calendar. The day goes to the month model, then the
 * calendar view is hidden and the fragment animates the change.
 */
package unnamed

import com.daldario.purecloud.wfmandroid.util.toDayKey
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import korlibs.time.Date
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.DestinationScheduleV2

/**
 * A day picked in the month calendar becomes the selected day (or its week), and the calendar
 * closes.
 */
class DateChangeListener(
    private val binding: ScheduleBinding,
    private val scheduleState: DestinationScheduleV2.LoggedInUserDependencyHolder,
    private val fragment: DestinationScheduleV2,
) : OnDateSelectedListener {
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        // The picked CalendarDay becomes a day key and then a Date. The selected flag is not read,
        // so any event, including a deselect, selects the day.
        scheduleState.monthModel.selectDate(Date(date.toDayKey()))
        binding.calendarView.visibility = android.view.View.GONE
        fragment.animateCalendarVisibility()
    }
}
