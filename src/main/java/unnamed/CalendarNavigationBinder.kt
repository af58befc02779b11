/*
 * Sets a MaterialCalendarView's state builder so paging stops at the first and last days of the
 * schedule range held by the signed-in user's view model.
 */
package unnamed

import com.daldario.purecloud.wfmandroid.destinations.schedulev2.DestinationScheduleV2.LoggedInUserDependencyHolder
import com.daldario.purecloud.wfmandroid.util.toCalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

/** The calendar can be paged only over the schedule's range. */
class CalendarNavigationBinder(private val scheduleState: LoggedInUserDependencyHolder) : (MaterialCalendarView.StateBuilder) -> Unit {
    override fun invoke(state: MaterialCalendarView.StateBuilder) {
        // The range is read on every call, and both of its ends are inclusive.
        val scheduleRange = scheduleState.viewModel.scheduleRange
        state.setMinimumDate(scheduleRange.start.encoded.toCalendarDay())
        state.setMaximumDate(scheduleRange.endInclusive.encoded.toCalendarDay())
    }
}
