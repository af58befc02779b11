// Stands in for the calendar library (material-calendarview), which is not served in a usable version:
// only what the app calls, written from its callers.
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/** Text for a day, e.g. its spoken description. */
public interface DayFormatter {
    String format(CalendarDay day);
}
