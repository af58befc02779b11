/*
 * Configures a MaterialCalendarView through its state builder, as a Kotlin one-argument function.
 * When invoked on a StateBuilder, it installs a weekday formatter on the captured view and sets
 * the first day of the week. It then bounds selectable dates to a window around today, using the
 * captured day counts.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.time.DayOfWeek;

public final class CalendarStateInitializer implements kotlin.jvm.functions.Function1<MaterialCalendarView.StateBuilder, kotlin.Unit> {
	public final MaterialCalendarView calendarView;
	public final DayOfWeek firstDayOfWeek;
	public final int daysBefore;
	public final int daysAfter;

	public CalendarStateInitializer(MaterialCalendarView calendarView, DayOfWeek firstDayOfWeek, int daysBefore, int daysAfter) {
		this.calendarView = calendarView;
		this.firstDayOfWeek = firstDayOfWeek;
		this.daysBefore = daysBefore;
		this.daysAfter = daysAfter;
	}

	@Override
	public final kotlin.Unit invoke(MaterialCalendarView.StateBuilder obj) {
		MaterialCalendarView.StateBuilder state = obj;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$state");
		// The formatter is set on the captured view directly, not through the builder, and a new
		// MonthViewWeekDayFormatter is created on every invocation.
		calendarView.setWeekDayFormatter(new MonthViewWeekDayFormatter());
		state.setFirstDayOfWeek(firstDayOfWeek);
		int pastDays = daysBefore;
		// Both dates are counted from the current day at the time invoke runs. For example,
		// daysBefore 7 and daysAfter 30 give one week back and thirty days ahead.
		state.setMinimumDate(CalendarDay.from(CalendarDay.today().getDate().minusDays(pastDays)));
		int futureDays = daysAfter;
		state.setMaximumDate(CalendarDay.from(CalendarDay.today().getDate().plusDays(futureDays)));
		return kotlin.Unit.INSTANCE;
	}
}
