/*
 * Callback that receives the calendar widget and the day selected in it.
 */
package unnamed;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public interface DateSelectionListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date);
}
