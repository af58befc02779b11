/*
 * Emits the negation of isFullDay for each TimeOffRequestCreate.State from builder, so a State
 * with isFullDay false yields true and one with isFullDay true yields false.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector

class StateNotFullDayFlow(private val builder: Flow<TimeOffRequestCreate.State>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        builder.collect(Collector(collector))
    }

    class Collector<T>(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<T> {
        /**
         * A value of any other type fails the cast with ClassCastException.
         */
        override suspend fun emit(value: T) =
            collector.emit(!(value as TimeOffRequestCreate.State).isFullDay)
    }
}
