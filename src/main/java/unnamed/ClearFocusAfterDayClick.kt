package unnamed

import com.prolificinteractive.materialcalendarview.CalendarDay

/**
 * Only clears leftover focus when a calendar day is clicked.
 */
private fun DestinationTimeOffCreate.listenDate(date: CalendarDay) {
    clearStaleFocus()
}
