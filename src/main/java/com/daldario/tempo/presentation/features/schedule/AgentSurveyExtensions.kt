/*
 * Adapts the schedule view model contract to agent survey streams by checking whether the instance
 * is ScheduleViewModelV2. Survey keys come from one process-wide shared flow, while prompts are
 * built by agentSurveyPromptInvoker from the view model's loading and error streams, use cases
 * resolved from the DI container, and the system clock.
 */
package com.daldario.tempo.presentation.features.schedule

import unnamed.AgentSurveyKey
import unnamed.AgentSurveyPrompt
import unnamed.AuthListenerHolder
import unnamed.ScheduleViewModel as ScheduleContract
import unnamed.SuspendTask
import com.daldario.tempo.domain.usecases.implementation.FeatureToggleUseCases
import com.daldario.tempo.domain.usecases.implementation.SettingsUseCases
import com.daldario.tempo.presentation.features.agentsurvey.agentSurveyPromptInvoker
import kotlinx.datetime.Clock
import com.daldario.tempo.util.coroutines.DelegatingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Shared by all callers, with no replay or buffer, so a survey emitted while nothing collects is
 * lost.
 */
val surveyPrompts: MutableSharedFlow<AgentSurveyKey> = MutableSharedFlow()

// Only ScheduleViewModelV2 takes part in agent surveys; other view models get empty flows.
fun ScheduleContract.showAgentSurvey(): Flow<AgentSurveyKey> {
    return if (this is ScheduleViewModelV2) {
        surveyPrompts
    } else {
        // An empty flow completes as soon as it is collected, so collectors finish without
        // receiving any key.
        flow {}
    }
}

fun ScheduleContract.showAgentSurveyPrompt(): DelegatingFlow<AgentSurveyPrompt> {
    return if (this is ScheduleViewModelV2) {
            // Each call fetches the container again; SettingsUseCases is resolved twice, once for
            // each setting passed.
            val di = AuthListenerHolder.getDi().direct

            agentSurveyPromptInvoker(
                this.isLoading,
                this.errorEvents,
                di.instance<FeatureToggleUseCases>().getFeatureToggle,
                di.instance<SuspendTask>(),
                di.instance<SettingsUseCases>().getFirstLaunch,
                di.instance<SettingsUseCases>().getAgentSurveyUsage,
                Clock.System,
            )
    } else {
        // Wrapping an empty flow gives non-V2 callers the same DelegatingFlow type, which yields
        // no prompts.
        DelegatingFlow(flow<AgentSurveyPrompt> {})
    }
}
