/*
 * Builds a fresh MaterialCalendarView on each call to invoke, so views made by one factory share
 * only its final fields. The steps run in a fixed sequence: header and text styling, then
 * navigation bound through CalendarStateInitializer with the first weekday and the rangeStart to
 * rangeEnd bounds, then the initial selection, then six decorators, and last a content-description
 * formatter whose pattern comes from a string resource. The range bounds feed both the navigation
 * state and OutOfRangeDecorator.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.daldario.purecloud.wfmandroid.R;
import com.daldario.purecloud.wfmandroid.destinations.timeoff.CurrentMonthDecorator;
import com.daldario.purecloud.wfmandroid.destinations.timeoff.DestinationHrisBalances;
import com.daldario.purecloud.wfmandroid.destinations.timeoff.OtherMonthDecorator;
import com.daldario.purecloud.wfmandroid.destinations.timeoff.OutOfRangeDecorator;
import com.daldario.purecloud.wfmandroid.destinations.timeoff.SelectedDateDecorator;
import com.daldario.purecloud.wfmandroid.destinations.timeoff.SelectedTodayDecorator;
import com.daldario.purecloud.wfmandroid.destinations.timeoff.TodayDecorator;
import com.daldario.purecloud.wfmandroid.util.CalendarViewUtilsKt;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.time.DayOfWeek;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import korlibs.time.wrapped.WDate;

/**
 * Builds a MaterialCalendarView for the Context given to invoke(), with header, navigation,
 * selection colour, day decorators and a spoken date description for each day.
 */
public final class HrisCalendarViewFactory implements kotlin.jvm.functions.Function1<Context, MaterialCalendarView> {
    public final DestinationHrisBalances destination;
    /**
     * Nullable: when null, the calendar starts with no selected date.
     */
    public final WDate selectedDate;
    public final DayOfWeek firstDayOfWeek;
    /**
     * Passed unchanged, together with rangeEnd, to both CalendarStateInitializer and
     * OutOfRangeDecorator.
     */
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
    public final MaterialCalendarView invoke(Context o) {
        Context it = o;
        // Created with a null attribute set, so all styling comes from the setter calls below.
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
        // Resolved against the given Context's theme, so themed colour values apply.
        calendarView.setSelectionColor(res.getColor(R.color.color_primary, it.getTheme()));
        calendarView.setHeaderTextAppearance(R.style.TimeOffRequestCalendarHeaderTextAppearance);
        calendarView.setWeekDayTextAppearance(R.style.TimeOffRequestCalendarWeekdayTextAppearance);
        calendarView.setDateTextAppearance(R.style.TimeOffRequestCalendarDayTextAppearance);
        // CalendarStateInitializer receives the same view that bindNavigation is given, plus the
        // first weekday and the range, so both act on one calendar instance.
        CalendarViewUtilsKt.bindNavigation(
                new CalendarStateInitializer(
                        calendarView,
                        this.firstDayOfWeek,
                        this.rangeStart,
                        this.rangeEnd
                ),
                calendarView
        );

        CalendarDay selectedDate = null;
        if (this.selectedDate != null) {
            // Converted field by field from the WDate's year, getMonth1 and day values into the
            // library's CalendarDay.
            selectedDate = CalendarDay.from(this.selectedDate.getYear(), this.selectedDate.getMonth1(), this.selectedDate.getDay());
        }
        calendarView.setSelectedDate(selectedDate);

        // Every decorator except OutOfRangeDecorator is built from the destination and this view;
        // that one also takes the range bounds.
        DayViewDecorator insideRangeDecorator = new CurrentMonthDecorator(destination, calendarView);
        DayViewDecorator outsideRangeDecorator = new OtherMonthDecorator(destination, calendarView);
        DayViewDecorator outsideEmployeeRangeDecorator = new OutOfRangeDecorator(
                this.rangeStart,
                this.rangeEnd,
                calendarView,
                this.destination
        );

        // Arrays.asList gives a fixed-size list, so it cannot be extended later with add.
        List<DayViewDecorator> decorators = Arrays.asList(
                insideRangeDecorator,
                outsideRangeDecorator,
                new TodayDecorator(destination, calendarView),
                new SelectedDateDecorator(destination, calendarView),
                new SelectedTodayDecorator(destination, calendarView),
                outsideEmployeeRangeDecorator
        );
        if (decorators != null) {
            // Appended to the view's own decorator list, which is then applied again.
            calendarView.addDecorators(decorators);
        }
        Context calendarCtx = calendarView.getContext();
        // This Kotlin check throws a NullPointerException naming the expression if the view has no
        // Context.
        Intrinsics.checkNotNullExpressionValue(calendarCtx, "getContext(...)");
        String pattern = calendarCtx.getString( R.string.date_format_full_date_with_weekday);
        Intrinsics.checkNotNullExpressionValue(pattern, "getString(...)");
        // ofPattern throws IllegalArgumentException if the resource string is not a valid pattern,
        // and invoke fails with it.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
        // Each day's content description is its date formatted with this pattern.
        calendarView.setDayFormatterContentDescription(new DateContentDescriptionFormatter(formatter));
        return calendarView;
    }
}
