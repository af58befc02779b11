// Stands in for the calendar library (material-calendarview), which is not served in a usable version:
// only what the app calls, written from its callers.
package com.prolificinteractive.materialcalendarview;

/** Told when a tap selects or deselects a day. */
public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
