package com.daldario.purecloud.wfmandroid.destinations.schedulev2;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ScheduleBinding;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final ScheduleBinding binding;
    public final DestinationScheduleV2 destination;
    public final DestinationScheduleV2.LoggedInUserDependencyHolder holder;

    public TabSelectionListener(ScheduleBinding scheduleBinding, DestinationScheduleV2.LoggedInUserDependencyHolder holder, DestinationScheduleV2 destinationScheduleV2) {
        this.destination = destinationScheduleV2;
        this.holder = holder;
        this.binding = scheduleBinding;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // A null tab is ignored. Otherwise it highlights with 0, while onTabSelected highlights
        // with 1.
        if (tab != null) {
            this.destination.getClass();
            DestinationScheduleV2.Companion.highlightTabText(tab, 0);
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.destination.getClass();
        DestinationScheduleV2.Companion.highlightTabText(tab, 1);
        // Position 0 (day view) turns week view off with calendar mode 1. Any other position uses
        // mode 3 with week view on. The two updates happen in opposite order in the two branches.
        if (tab.getPosition() == 0) {
            this.holder.getViewModel().isWeekView().setValue(Boolean.FALSE);
            this.binding.calendarView.setSelectionMode(1);
            return;
        }
        this.binding.calendarView.setSelectionMode(3);
        this.holder.getViewModel().isWeekView().setValue(Boolean.TRUE);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
