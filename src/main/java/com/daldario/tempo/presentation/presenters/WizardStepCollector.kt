package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import unnamed.FlowCollector

/**
 * Collector that emits the state's current wizard step downstream.
 *
 * @param collector Downstream collector
 */
internal class WizardStepCollector<T : Any>(private val collector: FlowCollector<TimeOffRequestCreate.State.WizardStep>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Non-State values throw ClassCastException.
        val state = value as TimeOffRequestCreate.State
        // Emitted for every state even if the step did not change, since nothing here
        // deduplicates.
        val field = state.wizardStep
        collector.emit(field)
    }
}
