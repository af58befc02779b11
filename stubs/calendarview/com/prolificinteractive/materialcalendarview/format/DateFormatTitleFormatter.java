// Stands in for the calendar library (material-calendarview), which is not served in a usable version:
// only what the app calls, written from its callers.
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.time.format.DateTimeFormatter;

/** Formats the header title with a date pattern; the default shows month name and year. */
public class DateFormatTitleFormatter implements TitleFormatter {

    private final DateTimeFormatter formatter;

    public DateFormatTitleFormatter() {
        this(DateTimeFormatter.ofPattern("LLLL yyyy"));
    }

    public DateFormatTitleFormatter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public CharSequence format(CalendarDay day) {
        return formatter.format(day.getDate());
    }
}
