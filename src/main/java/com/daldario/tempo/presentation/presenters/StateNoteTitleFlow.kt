/*
 * Turns the notes of each TimeOffRequestCreate.State from builder into a TitleProvider through
 * LabelResolver, emitting one label per upstream State. Collection happens inside collect, which
 * wraps the downstream collector in a fresh Collector and returns when builder completes.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector
import unnamed.LabelResolver
import unnamed.TitleProvider

class StateNoteTitleFlow(private val builder: Flow<TimeOffRequestCreate.State>) :
    Flow<TitleProvider> {
    override suspend fun collect(collector: FlowCollector<TitleProvider>) {
        builder.collect(Collector(collector))
    }

    class Collector<T>(
        private val collector: FlowCollector<TitleProvider>
    ) : FlowCollector<T> {
        /**
         * Empty notes give an empty label, so collectors always get a TitleProvider, never
         * null.
         */
        override suspend fun emit(value: T) =
            collector.emit(LabelResolver.toLabel((value as TimeOffRequestCreate.State).notes))
    }
}
