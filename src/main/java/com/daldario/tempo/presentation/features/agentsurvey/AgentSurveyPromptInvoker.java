/*
 * Assembles the agent survey prompt flow from seven untyped arguments: each is cast to its
 * concrete type, all are bound into a maybeShowAgentSurveyPrompt block, and that block is wrapped
 * in a SuspendingFlow and passed through FlowHelpers.wrap before being returned.
 */
package com.daldario.tempo.presentation.features.agentsurvey;

import com.daldario.tempo.util.coroutines.DelegatingFlow;

import kotlinx.datetime.Clock;
import unnamed.FeatureToggleSource;
import unnamed.FirstLaunchRecorder;
import unnamed.FlowHelpers;
import unnamed.SevenArgFunction;
import unnamed.SuspendingFlow;
import unnamed.Transformer;

public final class AgentSurveyPromptInvoker implements SevenArgFunction {
    @Override
    public final Object invoke(Object loadingArg, Object errorsArg, Object featureToggleArg, Object recordFirstLaunchArg,
            Object firstLaunchArg, Object surveyUsageArg, Object clockArg) {
        // The casts follow invoke's parameter order, so callers must pass the arguments in exactly
        // that order; a misplaced argument throws ClassCastException before any flow is built.
        DelegatingFlow loading = (DelegatingFlow) loadingArg;
        DelegatingFlow errors = (DelegatingFlow) errorsArg;
        FeatureToggleSource getFeatureToggle = (FeatureToggleSource) featureToggleArg;
        FirstLaunchRecorder recordFirstLaunch = (FirstLaunchRecorder) recordFirstLaunchArg;
        Transformer getFirstLaunch = (Transformer) firstLaunchArg;
        Transformer getAgentSurveyUsage = (Transformer) surveyUsageArg;
        Clock clock = (Clock) clockArg;
        // The block takes the arguments in a different order from invoke: toggle, first-launch
        // getter, clock, usage getter, recorder, errors, then loading.
        MaybeShowAgentSurveyPromptKt$maybeShowAgentSurveyPrompt$1$1 prompt = new MaybeShowAgentSurveyPromptKt$maybeShowAgentSurveyPrompt$1$1(getFeatureToggle,
                getFirstLaunch, clock, getAgentSurveyUsage, recordFirstLaunch, errors, loading, null);
        return FlowHelpers.wrap(new SuspendingFlow<>(prompt));
    }
}
