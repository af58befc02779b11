/*
 * Ties the calendar's page listener and the second schedule view model to a lifecycle owner. A
 * attaches the destination's pager listener to the calendar's ViewPager and then starts the view
 * model. r detaches the same listener and then stops it. For this to work, each A needs a matching
 * r.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import unnamed.Mw;
import unnamed.PagerPageListener;
import unnamed.ScheduleBinding;
import unnamed.WZ;
import unnamed.wT;
import com.daldario.purecloud.wfmandroid.util.CalendarViewUtilsKt;

public final class PagerLifecycleObserver implements Mw {
    public final ScheduleBinding binding;
    public final DestinationScheduleV2 destination;
    public final DestinationScheduleV2.ScheduleState holder;

    public PagerLifecycleObserver(ScheduleBinding scheduleBinding, DestinationScheduleV2.ScheduleState scheduleState, DestinationScheduleV2 destinationScheduleV2) {
        this.binding = scheduleBinding;
        this.destination = destinationScheduleV2;
        this.holder = scheduleState;
    }

    @Override
    public final void A(WZ owner) {
        wT.f(owner, "owner");
        // The same destination.pagerListener instance is looked up again in r, so the removal
        // finds what A attached.
        CalendarViewUtilsKt.findViewPager(this.binding.calendarView).b(this.destination.pagerListener);
        this.holder.getViewModel2().start();
    }

    @Override
    public final void r(WZ wz) {
        ViewPager findViewPager = CalendarViewUtilsKt.findViewPager(this.binding.calendarView);
        PagerPageListener listener = this.destination.pagerListener;
        // Detach the page listener from the calendar's pager
        ArrayList listeners = findViewPager.r0;
        // r0 can be null, and then there is nothing to remove and the step is skipped.
        if (listeners != null) {
            listeners.remove(listener);
        }
        // The view model is stopped after the listener is detached, whether or not a listener was
        // found.
        this.holder.getViewModel2().stop();
    }
}
