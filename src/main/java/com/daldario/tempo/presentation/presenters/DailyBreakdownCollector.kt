package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.FlowCollector

class DailyBreakdownCollector (
    private val collector:FlowCollector<Boolean>
):FlowCollector<TimeOffRequestCreate.State.WizardStep>{
    override suspend fun emit(value: TimeOffRequestCreate.State.WizardStep) {
        // True only for CREATE_VALIDATE, the daily breakdown step; every other step, including any added later, yields
        // false.
        collector.emit(value ==TimeOffRequestCreate.State.WizardStep.CREATE_VALIDATE)
    }
}
