package com.daldario.purecloud.wfmandroid.destinations.schedulev2;

import com.google.android.material.tabs.TabLayout;

import unnamed.ScheduleBinding;
import unnamed.wT;

public final class TabSelectionListener implements TabLayout.d {
    public final ScheduleBinding binding;
    public final DestinationScheduleV2 destination;
    public final DestinationScheduleV2.ScheduleState holder;

    public TabSelectionListener(ScheduleBinding scheduleBinding, DestinationScheduleV2.ScheduleState scheduleState, DestinationScheduleV2 destinationScheduleV2) {
        this.destination = destinationScheduleV2;
        this.holder = scheduleState;
        this.binding = scheduleBinding;
    }

    @Override // com.google.android.material.tabs.TabLayout.d
    public final void c(TabLayout.g gVar) {
        // c tolerates a null tab and then does nothing. Otherwise it highlights with 0, while b
        // highlights with 1.
        if (gVar != null) {
            this.destination.getClass();
            DestinationScheduleV2.highlightTabText(gVar, 0);
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.d
    public final void b(TabLayout.g tab) {
        wT.f(tab, "tab");
        this.destination.getClass();
        DestinationScheduleV2.highlightTabText(tab, 1);
        // d equal to 0 turns range selection off with calendar mode 1. Any other d uses mode 3
        // with range selection on. The two updates happen in opposite order in the two branches.
        if (tab.d == 0) {
            this.holder.getViewModel2().getRangeSelection().setValue(Boolean.FALSE);
            this.binding.calendarView.setSelectionMode(1);
            return;
        }
        this.binding.calendarView.setSelectionMode(3);
        this.holder.getViewModel2().getRangeSelection().setValue(Boolean.TRUE);
    }

    @Override // com.google.android.material.tabs.TabLayout.d
    public final void a(TabLayout.g gVar) {
    }
}
