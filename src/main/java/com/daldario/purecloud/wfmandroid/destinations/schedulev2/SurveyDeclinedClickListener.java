package com.daldario.purecloud.wfmandroid.destinations.schedulev2;

import android.content.DialogInterface;

import androidx.lifecycle.k;

import com.daldario.purecloud.wfmandroid.destinations.common.Destination;

import unnamed.ScheduleContract;

public final class SurveyDeclinedClickListener implements DialogInterface.OnClickListener {
    public final DestinationScheduleV2 destination;
    public final ScheduleContract viewModel;

    public SurveyDeclinedClickListener(DestinationScheduleV2 destinationScheduleV2, ScheduleContract scheduleContract) {
        this.destination = destinationScheduleV2;
        this.viewModel = scheduleContract;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Destination destination = this.destination;
        // The event is logged before the coroutine is launched, so it is recorded even if the
        // launched block fails. The button index i is ignored.
        destination.logEvent("survey_url_declined_from_prompt", Boolean.TRUE);
        // Runs in the scope obtained from the destination.
        kotlinx.coroutines.b.c(k.a(destination), null, null, new DestinationScheduleV2$setupLoggedInUserView$1$1$19$1$1$23$1$2$1(this.viewModel, null), 3);
    }
}
