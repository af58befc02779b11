/*
 * Builds a cold flow that emits at most one AgentSurveyPrompt, after toggle, first-launch and
 * survey-history checks and after the screen has loaded without an error. The invoker maps its
 * arguments onto the private builder by name and wraps the result in DelegatingFlow. A failed
 * toggle check ends the flow empty. The other checks only clear a shared ok flag, so waiting for
 * load, recording the first launch and the five-second delay still run before that flag decides
 * whether to emit.
 */
package com.daldario.tempo.presentation.features.agentsurvey

import com.daldario.tempo.domain.entities.FeatureToggle
import com.daldario.tempo.util.coroutines.DelegatingFlow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.isActive
import unnamed.AgentSurveyPrompt
import unnamed.AgentSurveyUsage
import kotlinx.datetime.Clock
import unnamed.ErrorEvent
import unnamed.FirstLaunch
import unnamed.SuspendTask

private val SURVEY_DELAY = 5.seconds
private val RECENT_SURVEY_WINDOW = 30.days
private val LONG_SURVEY_WINDOW = 90.days

/**
 * Takes its arguments in this order: loading, errors, feature toggle, first-launch recorder, first-launch getter,
 * survey usage, clock. The first launch is the usage the prompt waits on, the survey usage its history.
 */
class AgentSurveyPromptInvoker {

    /**
     * Nothing runs until the returned flow is collected, and each collection repeats every check.
     */
    operator fun invoke(
        loading: Flow<Boolean>,
        errors: Flow<ErrorEvent>,
        getFeatureToggle: suspend (FeatureToggle) -> Result<Boolean>,
        recordFirstLaunch: SuspendTask,
        getFirstLaunch: suspend () -> Result<FirstLaunch?>,
        getAgentSurveyUsage: suspend () -> Result<AgentSurveyUsage>,
        clock: Clock,
    ) = DelegatingFlow(maybeShowAgentSurveyPrompt(
        featureToggle = getFeatureToggle,
        usage = getFirstLaunch,
        clock = clock,
        history = getAgentSurveyUsage,
        suspendTask = recordFirstLaunch,
        errors = errors,
        loaded = loading,
    ))
}

/**
 * The class holds no state, so one shared instance serves every caller.
 */
val agentSurveyPromptInvoker = AgentSurveyPromptInvoker()

private fun maybeShowAgentSurveyPrompt(
    featureToggle: suspend (FeatureToggle) -> Result<Boolean>,
    usage: suspend () -> Result<FirstLaunch?>,
    clock: Clock,
    history: suspend () -> Result<AgentSurveyUsage>,
    suspendTask: SuspendTask,
    errors: Flow<ErrorEvent>,
    loaded: Flow<Boolean>,
): Flow<AgentSurveyPrompt> = flow {
    // A failed toggle read counts as off. Returning here ends the flow empty and skips recording
    // the first launch.
    if (featureToggle(FeatureToggle.AgentSurvey).getOrNull() != true) return@flow

    if (featureToggle(FeatureToggle.TempoInAppReview).getOrNull() == true) return@flow

    var ok = true

    val usage = usage().getOrNull()
    val lastShown = usage?.expiration
    val recentThreshold = clock.now() - RECENT_SURVEY_WINDOW
    // A missing first launch blocks the prompt, just as one inside the last 30 days does.
    if (lastShown == null || lastShown >= recentThreshold) {
        ok = false
    }

    // A failed history read yields null, which lets both history checks pass.
    val history = history().getOrNull()
    // A declined survey is not prompted again.
    val activeSurvey = history?.declinedAt
    if (activeSurvey != null) {
        ok = false
    }

    val longThreshold = clock.now() - LONG_SURVEY_WINDOW
    val lastSurveyed = history?.shownAt
    // A shownAt 60 days ago falls within 90 days and blocks, while one 100 days ago passes. A
    // value exactly on the threshold also blocks.
    if (lastSurveyed != null && lastSurveyed >= longThreshold) {
        ok = false
    }

    // waitForLoaded stops only once a pass succeeds or the coroutine is no longer active, so false
    // here comes only from inactivity.
    val loadedWithoutError = flow<Boolean> { waitForLoaded(errors, loaded) }.first()
    if (!currentCoroutineContext().isActive || !loadedWithoutError) {
        ok = false
    }

    // This runs whenever both toggles pass, even if ok is already false.
    suspendTask()

    delay(SURVEY_DELAY)

    if (currentCoroutineContext().isActive && ok) {
        emit(AgentSurveyPrompt())
    }
}

private suspend fun FlowCollector<Boolean>.waitForLoaded(
    errors: Flow<ErrorEvent>,
    loaded: Flow<Boolean>,
) {
    var pass = false

    // Each pass collects loaded and errors afresh, so a failed one-second pass simply retries.
    while (currentCoroutineContext().isActive && !pass) {
        val state = flow<Boolean> {
            awaitLoadedWithoutError(errors, loaded, 1.seconds)
        }.first()

        pass = state
    }

    emit(pass)
}

// Emits true only if loading starts and then stops, each within the timeout.
@OptIn(FlowPreview::class)
private suspend fun FlowCollector<Boolean>.awaitLoadedWithoutError(
    errors: Flow<ErrorEvent>,
    loaded: Flow<Boolean>,
    timeout: Duration,
) {
    // A true within one second becomes true; a timeout or any upstream exception becomes false.
    val observedLoading = loaded.filter { it }.timeout(timeout).catch { emit(false) }.first()
    if (!observedLoading) {
        emit(false)
        return
    }

    // An error maps to true and loading ending maps to false, and whichever comes first decides. A
    // timeout or exception also counts as true, so only loading ending first leads to emitting
    // true.
    val observedNotLoadingAfterObservedLoading =
        merge(errors.map { true }, loaded.filter { !it }).timeout(timeout).catch { emit(true) }.first()

    emit(!observedNotLoadingAfterObservedLoading)
}
