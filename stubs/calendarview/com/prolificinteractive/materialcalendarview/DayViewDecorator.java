// Stands in for the calendar library (material-calendarview), which is not served in a usable version:
// only what the app calls, written from its callers.
package com.prolificinteractive.materialcalendarview;

/**
 * Styles some days of the calendar: {@link #shouldDecorate} picks the days, {@link #decorate} runs once
 * per refresh and what it sets on the facade is applied to every picked day.
 */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
