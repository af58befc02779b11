package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.daldario.purecloud.wfmandroid.R;
import com.daldario.purecloud.wfmandroid.destinations.timeoff.DestinationHrisBalances;
import com.daldario.purecloud.wfmandroid.util.CalendarViewUtilsKt;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.time.DayOfWeek;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import korlibs.time.wrapped.WDate;

/**
 * Builds a MaterialCalendarView for the Context given to transform(), with header, navigation,
 * selection colour, day decorators and a spoken date description for each day.
 */
public final class HrisCalendarViewFactory implements Transformer {
    public final DestinationHrisBalances destination;
    public final WDate selectedDate;
    public final DayOfWeek firstDayOfWeek;
    public final int rangeStart;
    public final int rangeEnd;

    public HrisCalendarViewFactory(DestinationHrisBalances destination,
                            WDate selectedDate,
                            DayOfWeek firstDayOfWeek,
                            int rangeStart,
                            int rangeEnd) {
        this.destination = destination;
        this.selectedDate = selectedDate;
        this.firstDayOfWeek = firstDayOfWeek;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final Object transform(Object o) {
        int index = DestinationHrisBalances.INITIAL_INDEX;
        Context it = (Context) o;
        MaterialCalendarView calendarView = new MaterialCalendarView(it, null);
        // Add the custom header layout
        LinearLayout headerContainer = calendarView.findViewById(R.id.header);
        headerContainer.addView(LayoutInflater.from(headerContainer.getContext())
                .inflate(R.layout.hris_calendar_header, headerContainer, false), 0);
        View.inflate(headerContainer.getContext(), R.layout.hris_calendar_header, headerContainer);
        // getDimension returns pixels as a float, and the cast drops any fraction.
        calendarView.setTileHeight((int) calendarView.getResources().getDimension(R.dimen.calendar_tile_height));
        calendarView.setShowOtherDates(1);
        calendarView.setSelectionMode(1);
        Resources res = calendarView.getResources();
        // The colour is resolved against the app theme, so it follows the theme's color_primary.
        calendarView.setSelectionColor(res.getColor(R.color.color_primary, this.destination.appCore().getTheme()));
        calendarView.setHeaderTextAppearance(R.style.TimeOffRequestCalendarHeaderTextAppearance);
        calendarView.setWeekDayTextAppearance(R.style.TimeOffRequestCalendarWeekdayTextAppearance);
        calendarView.setDateTextAppearance(R.style.TimeOffRequestCalendarDayTextAppearance);
        // Navigation is bound with the same rangeStart and rangeEnd that the out-of-range
        // decorator uses below.
        CalendarViewUtilsKt.bindNavigation(
                new CalendarStateInitializer(
                        calendarView,
                        this.firstDayOfWeek,
                        this.rangeStart,
                        this.rangeEnd
                ),
                calendarView
        );

        // A null selectedDate is passed through, so the view starts with nothing selected.
        CalendarDay selectedDate = null;
        if (this.selectedDate != null) {
            selectedDate = CalendarViewUtilsKt.toCalendarDay(this.selectedDate.y);
        }
        calendarView.setSelectedDate(selectedDate);

        CalendarDayDecorator insideRangeDecorator = new DestinationHrisBalances.CurrentMonthDecorator(destination, calendarView);
        CalendarDayDecorator outsideRangeDecorator = new DestinationHrisBalances.OtherMonthDecorator(destination, calendarView);
        CalendarDayDecorator outsideEmployeeRangeDecorator = new DestinationHrisBalances.OutOfRangeDecorator(
                this.rangeStart,
                this.rangeEnd,
                calendarView,
                this.destination
        );

        // The decorators are appended to the view's list in this order.
        List<CalendarDayDecorator> decorators = Arrays.asList(
                insideRangeDecorator,
                outsideRangeDecorator,
                new DestinationHrisBalances.TodayDecorator(destination, calendarView),
                new DestinationHrisBalances.SelectedDateDecorator(destination, calendarView),
                new DestinationHrisBalances.SelectedTodayDecorator(destination, calendarView),
                outsideEmployeeRangeDecorator
        );
        if (decorators != null) {
            // The adapter is pointed at the view's own decorator list, so both share one list, and
            // it is refreshed after the append.
            ArrayList dayViewDecorators = calendarView.I;
            dayViewDecorators.addAll(decorators);
            CalendarAdapter adapter = calendarView.D;
            adapter.decorators = dayViewDecorators;
            adapter.updateDecorators();
        }
        Context calendarCtx = calendarView.getContext();
        RuntimeChecks.checkExpressionNotNull(calendarCtx, "getContext(...)");
        // The pattern comes from a string resource, so each locale can supply its own format.
        String pattern = calendarCtx.getString( R.string.date_format_full_date_with_weekday);
        RuntimeChecks.checkExpressionNotNull(pattern, "getString(...)");
        // ofPattern throws IllegalArgumentException if the resource holds an invalid pattern.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
        calendarView.setDayFormatterContentDescription(new DateContentDescriptionFormatter(formatter));
        return calendarView;
    }
}
