/*
 * Gives indexed access to calendar days: a count, the position of a given day, and the day at a
 * position.
 */
package unnamed;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface CalendarDayAdapter {
    int getCount();

    int indexOf(CalendarDay calendarDay);

    CalendarDay getItem(int i);
}
