package com.daldario.purecloud.wfmandroid.destinations.schedulev2;

import com.daldario.purecloud.wfmandroid.util.CalendarViewUtilsKt;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reloads the month data when the calendar reports a date other than the currently selected one.
 */
public final class DateSelectionListener implements OnMonthChangedListener {
    public final DestinationScheduleV2.LoggedInUserDependencyHolder holder;

    public DateSelectionListener(DestinationScheduleV2.LoggedInUserDependencyHolder scheduleState) {
        this.holder = scheduleState;
    }

    @Override
    public final void onMonthChanged(MaterialCalendarView materialCalendarView, CalendarDay calendarDay) {
        Intrinsics.checkNotNull(calendarDay);
        // Only reload when the calendar moved to a different date
        if (!this.holder.isMonthModelOf(CalendarViewUtilsKt.toDayKey(calendarDay))) {
            // The month model is replaced, a fresh loading observer is launched for it (earlier
            // observers are not cancelled) and it loads with USE_CACHE, so cached data can serve
            // the new date.
            this.holder.changeMonth(CalendarViewUtilsKt.toDayKey(calendarDay));
            materialCalendarView.invalidateDecorators();
        }
    }
}
