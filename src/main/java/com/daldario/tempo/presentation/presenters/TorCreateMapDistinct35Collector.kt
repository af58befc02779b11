/*
 * Reduces each creation state to one Boolean and forwards it downstream, passing repeated values
 * through unfiltered.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.FlowCollector

class TorCreateMapDistinct35Collector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<TimeOffRequestCreate.State> {
    override suspend fun emit(value: TimeOffRequestCreate.State) {
        // Needs all three conditions: a submitted, valid state with a non-empty messageError gives
        // true, and an empty messageError gives false.
        downstream.emit(value.isSubmitted && value.messageError.isNotEmpty() && value.isValid)
    }
}
