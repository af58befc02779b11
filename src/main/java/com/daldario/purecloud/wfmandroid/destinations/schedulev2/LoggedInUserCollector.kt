/*
 * Subscribes the schedule screen to the contract's streams and one view-model stream, passing each
 * emission to a handler that updates the fragment or binding. Each collector is launched as a
 * child of the calling scope, so they stop together and each reports its end to the fragment; the
 * survey-prompt result flow runs in the fragment's own scope instead.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import com.daldario.tempo.presentation.features.schedule.showAgentSurveyPrompt
import com.daldario.tempo.presentation.features.schedule.surveyPrompts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ScheduleBinding
import unnamed.ScheduleContract

class LoggedInUserCollector(
    private val contract: ScheduleContract,
    private val fragment: DestinationScheduleV2,
    private val state: DestinationScheduleV2.ScheduleState,
    private val binding: ScheduleBinding,
) {
    /**
     * Returns once every collector is launched, because launchIn does not suspend; the collectors
     * keep running until the receiver scope is cancelled.
     */
    suspend operator fun CoroutineScope.invoke() {
        contract.calendarRange.onEach(fragment::setCalendarDate).collectWith(this)
        contract.tabSelected.onEach(tabSelectedCollector(binding)).collectWith(this)
        contract.valueChanges.onEach(valueCollector(fragment)).collectWith(this)
        contract.secondaryValueChanges.onEach(secondaryValueCollector(fragment)).collectWith(this)
        contract.startDayOfWeek.onEach(fragment::setStartDayOfWeek).collectWith(this)
        contract.errors.onEach(fragment::showError).collectWith(this)
        contract.hidden.onEach(hiddenCollector(binding)).collectWith(this)
        contract.enabled.onEach(enabledCollector(fragment)).collectWith(this)
        // A single ToolbarTintCollector is created here and handles every toolbar-enabled emission
        // within this scope.
        contract.toolbarEnabled.onEach(ToolbarTintCollector(fragment)::invoke).collectWith(this)
        contract.bindingState
            .onEach(bindingStateCollector(binding))
            .collectWith(this)
        contract.fragmentState.onEach(fragmentStateCollector(fragment)).collectWith(this)
        contract.items.onEach(itemsCollector(binding, fragment)).collectWith(this)
        contract.bindingToggle.onEach(bindingToggleCollector(binding))
            .collectWith(this)
        // Unlike the other streams, this one comes from the state's view model rather than the
        // contract.
        state.viewModel2.shiftTradeEntity
            .onEach(
                shiftTradeEntityCollector(
                    contract,
                    fragment
                )
            ).collectWith(this)
        contract.scheduleEntity.onEach(scheduleEntityCollector(contract, fragment)).collectWith(this)
        contract.errorMessage.onEach(errorMessageCollector(fragment, contract, state)).collectWith(this)
        contract.iconColor.onEach(iconColorCollector(binding, fragment)).collectWith(this)
        contract.snackbarEvents.onEach(snackbarEventCollector(fragment)).collectWith(this)
        contract.activityEvents.onEach(activityEventCollector(contract, fragment)).collectWith(this)
        contract.surveyPrompts().onEach(feedbackEventCollector(fragment)).collectWith(this)
        contract.secondaryEnabled.onEach(secondaryEnabledCollector(fragment)).collectWith(this)
        // Launched in agentSurveyPromptScope rather than the receiver, so its lifetime follows
        // that scope and it skips onCollectorCompleted; its Job is stored in settingsHolder.
        val feedback = contract.showAgentSurveyPrompt().onEach(resultCollector(contract, fragment))
        fragment.settingsHolder = feedback.launchIn(fragment.agentSurveyPromptScope.value)
    }

    // Launches the flow in the given scope and hands its completion to the fragment.
    private fun Flow<*>.collectWith(scope: CoroutineScope) {
        // The handler gets null on normal completion and the exception otherwise, including a
        // CancellationException when the scope is cancelled.
        launchIn(scope).invokeOnCompletion { cause -> fragment.onCollectorCompleted(cause) }
    }
}
