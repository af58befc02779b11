// Stands in for the calendar library (material-calendarview), which is not served in a usable version:
// only what the app calls, written from its callers.
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/** Text of the header title for the shown month (given as its first day). */
public interface TitleFormatter {
    CharSequence format(CalendarDay day);
}
