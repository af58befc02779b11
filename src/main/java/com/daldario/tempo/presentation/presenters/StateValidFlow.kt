/*
 * Forwards the isValid flag of each TimeOffRequestCreate.State from builder as a Boolean, one
 * value per upstream State, repeated values included.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector

class StateValidFlow(private val builder: Flow<TimeOffRequestCreate.State>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        builder.collect(Collector(collector))
    }

    class Collector<T>(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<T> {
        /**
         * The cast throws ClassCastException for any value that is not a State.
         */
        override suspend fun emit(value: T) =
            (value as TimeOffRequestCreate.State).isValid.let { collector.emit(it) }
    }
}
