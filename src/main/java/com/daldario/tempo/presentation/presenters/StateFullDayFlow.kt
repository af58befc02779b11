/*
 * Exposes the isFullDay flag of each TimeOffRequestCreate.State from builder as a Boolean flow,
 * one value per upstream State, with repeated values passed on unchanged.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector

class StateFullDayFlow(private val builder: Flow<TimeOffRequestCreate.State>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        builder.collect(Collector(collector))
    }

    class Collector<T>(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<T> {
        /**
         * Any value that is not a State fails the cast.
         */
        override suspend fun emit(value: T) =
            collector.emit((value as TimeOffRequestCreate.State).isFullDay)
    }
}
