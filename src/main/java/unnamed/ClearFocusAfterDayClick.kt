/*
 * Responds to a CalendarDay by calling clearStaleFocus on the time-off create destination.
 */
package unnamed

import com.daldario.purecloud.wfmandroid.destinations.timeoff.DestinationTimeOffCreate
import com.prolificinteractive.materialcalendarview.CalendarDay

private fun DestinationTimeOffCreate.listenDate(date: CalendarDay) {
    clearStaleFocus()
}
