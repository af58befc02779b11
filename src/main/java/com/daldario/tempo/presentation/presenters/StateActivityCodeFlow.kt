/*
 * Turns each TimeOffRequestCreate.State from builder into a TitleProvider label for its selected
 * activity code, one label per upstream State. Each call to collect collects builder again through
 * a fresh Collector and returns when builder ends.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.Flow
import unnamed.ActivityCodeMapper
import unnamed.FlowCollector
import unnamed.LabelResolver
import unnamed.TitleProvider

class StateActivityCodeFlow(private val builder: Flow<TimeOffRequestCreate.State>) :
    Flow<TitleProvider> {
    override suspend fun collect(collector: FlowCollector<TitleProvider>) {
        builder.collect(Collector(collector))
    }

    /**
     * Casting each value to State means a value of any other type throws ClassCastException.
     */
    class Collector<T>(
        private val collector: FlowCollector<TitleProvider>
    ) : FlowCollector<T> {
        // Without an activity code an empty label is emitted
        override suspend fun emit(value: T) =
            collector.emit((value as TimeOffRequestCreate.State).selectedActivityCode?.let {
                ActivityCodeMapper.toLabel(it)
            } ?: LabelResolver.toLabel(""))
    }
}
