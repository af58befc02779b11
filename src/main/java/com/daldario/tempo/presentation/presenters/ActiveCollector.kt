/*
 * Forwards only the isActive value of each TimeOffRequestCreate.State it receives to the wrapped
 * Boolean collector, one emission per incoming state.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.FlowCollector

class ActiveCollector (
    private val collector:FlowCollector<Boolean>
):FlowCollector<TimeOffRequestCreate.State>{
    override suspend fun emit(value: TimeOffRequestCreate.State) {
        collector.emit(value.isActive)
    }
}
