/*
 * Maps a stream of wizard steps to one Boolean per step and leaves the test to
 * DailyBreakdownCollector, so every collect call starts a fresh collection of the source.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DailyBreakdownFlow (
    private val source: Flow<TimeOffRequestCreate.State.WizardStep>,
):Flow<Boolean>{
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(DailyBreakdownCollector(collector))
    }
}
