/*
 * Pairs a test on calendar days with decorating a day's holder.
 */
package unnamed;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface CalendarDayDecorator {
    void decorate(DrawableHolder dayViewFacade);

    boolean shouldDecorate(CalendarDay calendarDay);
}
