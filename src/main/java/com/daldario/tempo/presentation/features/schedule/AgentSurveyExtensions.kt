package com.daldario.tempo.presentation.features.schedule

import unnamed.AgentSurveyPrompt
import unnamed.AuthListenerHolder
import unnamed.ScheduleViewModel as ScheduleContract
import unnamed.toDelegatingFlow
import com.daldario.tempo.presentation.features.agentsurvey.MaybeShowAgentSurveyPrompt
import com.daldario.tempo.util.coroutines.DelegatingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Shared by all callers, with no replay or buffer, so a Unit emitted while nothing collects is
 * lost.
 */
val surveyPrompts: MutableSharedFlow<Unit> = MutableSharedFlow()

// Only ScheduleViewModelV2 takes part in agent surveys; other view models get empty flows.
fun ScheduleContract.showAgentSurvey(): Flow<Unit> {
    return if (this is ScheduleViewModelV2) {
        surveyPrompts
    } else {
        flow {}
    }
}

fun ScheduleContract.showAgentSurveyPrompt(): DelegatingFlow<AgentSurveyPrompt> {
    return if (this is ScheduleViewModelV2) {
            // Each call builds a new prompt flow from the current DI container instead of reusing
            // an earlier one.
            val di = AuthListenerHolder.getDi().direct

            MaybeShowAgentSurveyPrompt(
                this.canGoToNextDayOrWeek,
                this.errorEvents,
                di.instance(),
                di.instance(),
                di.instance(),
                di.instance(),
                di.instance(),
            )
    } else {
        flow<AgentSurveyPrompt> {}.toDelegatingFlow()
    }
}
