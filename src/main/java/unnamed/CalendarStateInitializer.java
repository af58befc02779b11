package unnamed;

import com.daldario.purecloud.wfmandroid.destinations.timeoff.DestinationHrisBalances;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.time.DayOfWeek;

/**
 * Sets up a calendar's state: the first day of the week, plus two dates a fixed number of days
 * around today.
 */
public final class CalendarStateInitializer implements Transformer {
	public final MaterialCalendarView calendarView;
	public final DayOfWeek firstDayOfWeek;
	public final int daysBefore;
	public final int daysAfter;

	public CalendarStateInitializer(MaterialCalendarView materialCalendarView, DayOfWeek dayOfWeek, int i, int i2) {
		calendarView = materialCalendarView;
		firstDayOfWeek = dayOfWeek;
		daysBefore = i;
		daysAfter = i2;
	}

	@Override
	public final Object transform(Object obj) {
		MaterialCalendarView.f state = (MaterialCalendarView.f) obj;
		int i = DestinationHrisBalances.INITIAL_INDEX;
		Intrinsics.f(state, "$this$state");
		StringFormatUtils stringFormatUtils = new StringFormatUtils();
		// A new formatter is installed on the view on every call.
		calendarView.setWeekDayFormatter(stringFormatUtils);
		state.b = firstDayOfWeek;
		int pastDays = daysBefore;
		// Both dates are counted from the current day at the time transform runs. For example,
		// daysBefore 7 and daysAfter 30 give one week back and thirty days ahead.
		state.d = CalendarDay.a(CalendarDay.c().y.minusDays(pastDays));
		int futureDays = daysAfter;
		state.e = CalendarDay.a(CalendarDay.c().y.plusDays(futureDays));
		return KotlinUnit.INSTANCE;
	}
}
