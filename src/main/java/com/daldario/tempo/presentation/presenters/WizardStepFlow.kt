package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector

/**
 * Flow of wizard steps taken from each state emitted by the wrapped builder.
 *
 * Collection is delegated to the builder through a [WizardStepCollector].
 */
class WizardStepFlow<T : Any>(private val builder: Flow<T>) : Flow<TimeOffRequestCreate.State.WizardStep> {
    /**
     * Each collection wraps the downstream collector in its own WizardStepCollector, and one step
     * is emitted per upstream state, in order.
     */
    override suspend fun collect(collector: FlowCollector<TimeOffRequestCreate.State.WizardStep>) {
        builder.collect(WizardStepCollector(collector))
    }
}
