/*
 * Dialog click handler for opening a survey prompt. It logs survey_url_opened_from_prompt with
 * TRUE. It then launches a coroutine in the destination's lifecycle scope that runs
 * ProcessSurveyPrompts on the schedule view model.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import com.daldario.purecloud.wfmandroid.destinations.common.Destination;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.ScheduleViewModel;

public final class SurveyOpenedClickListener implements DialogInterface.OnClickListener {
    public final DestinationScheduleV2 destination;
    public final ScheduleViewModel viewModel;

    public SurveyOpenedClickListener(DestinationScheduleV2 destinationScheduleV2, ScheduleViewModel scheduleContract) {
        this.destination = destinationScheduleV2;
        this.viewModel = scheduleContract;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Destination destination = this.destination;
        // The event is logged before the launch, so it is recorded even if the coroutine is
        // cancelled before it runs.
        destination.logEvent("survey_url_opened_from_prompt", Boolean.TRUE);
        // Default start with the empty context schedules the work at once in the lifecycle scope,
        // which cancels it when the lifecycle is destroyed. Each click launches its own coroutine,
        // and each one builds a fresh ProcessSurveyPrompts.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(destination), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new ProcessSurveyPrompts(this.viewModel).invoke(continuation));
    }
}
