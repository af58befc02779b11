// Stands in for the calendar library (material-calendarview), which is not served in a usable version:
// only what the app calls, written from its callers.
package com.prolificinteractive.materialcalendarview;

/** Told when a day is long-pressed (the app's callers name the method onDateSelected). */
public interface OnDateLongClickListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date);
}
