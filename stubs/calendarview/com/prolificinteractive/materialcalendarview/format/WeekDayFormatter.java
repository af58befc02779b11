// Stands in for the calendar library (material-calendarview), which is not served in a usable version:
// only what the app calls, written from its callers.
package com.prolificinteractive.materialcalendarview.format;

import java.time.DayOfWeek;

/** Label of a week day in the row above the days. */
public interface WeekDayFormatter {
    CharSequence format(DayOfWeek dayOfWeek);
}
