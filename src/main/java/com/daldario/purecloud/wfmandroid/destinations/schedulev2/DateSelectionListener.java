package com.daldario.purecloud.wfmandroid.destinations.schedulev2;

import androidx.lifecycle.k;

import com.daldario.purecloud.wfmandroid.util.CalendarViewUtilsKt;
import com.daldario.tempo.domain.entities.CacheAction;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import korlibs.time.Date;

import unnamed.Hd0;
import unnamed.KW;
import unnamed.ScheduleContract;
import unnamed.wT;

/**
 * Reloads the month data when the calendar reports a date other than the currently selected one.
 */
public final class DateSelectionListener implements Hd0 {
    public final DestinationScheduleV2.ScheduleState holder;

    public DateSelectionListener(DestinationScheduleV2.ScheduleState scheduleState) {
        this.holder = scheduleState;
    }

    @Override
    public final void c(MaterialCalendarView materialCalendarView, CalendarDay calendarDay) {
        KW<Object>[] kPropertyArr = DestinationScheduleV2.delegates;
        wT.c(calendarDay);
        // Only reload when the calendar moved to a different date
        if (!Date.d(CalendarViewUtilsKt.toDayKey(calendarDay), this.holder.getMonthModel().getSelectedDate())) {
            DestinationScheduleV2.ScheduleState scheduleState = this.holder;
            // The month model is replaced first, so the observer launch and the refresh below both
            // act on the new model.
            scheduleState.monthModel = scheduleState.getViewModel2().monthModelFor(CalendarViewUtilsKt.toDayKey(calendarDay));
            ScheduleContract.SelectionOperations monthModel = this.holder.getMonthModel();
            DestinationScheduleV2 destinationScheduleV2 = this.holder.destination;
            // A fresh loading observer is launched on every date change. Earlier observers are not
            // cancelled here.
            kotlinx.coroutines.b.c(k.a(destinationScheduleV2), null, null, new DestinationScheduleV2$LoggedInUserDependencyHolder$loadingObserver$1$1(null, monthModel, destinationScheduleV2), 3);
            // USE_CACHE lets the refresh serve cached data for the new date.
            this.holder.getMonthModel().refresh(CacheAction.USE_CACHE);
            materialCalendarView.d();
        }
    }
}
