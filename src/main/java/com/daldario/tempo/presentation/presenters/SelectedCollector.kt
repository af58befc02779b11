/*
 * Passes on only the isSelected value of every received state to the wrapped collector, and emit
 * suspends until the downstream collector has taken it.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.FlowCollector

class SelectedCollector (
    private val collector:FlowCollector<Boolean>
):FlowCollector<TimeOffRequestCreate.State>{
    override suspend fun emit(value: TimeOffRequestCreate.State) {
        collector.emit(value.isSelected)
    }
}
