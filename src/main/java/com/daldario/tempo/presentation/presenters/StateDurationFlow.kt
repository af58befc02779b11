package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import korlibs.time.Time
import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector

class StateDurationFlow(private val builder: Flow<TimeOffRequestCreate.State>) :
    Flow<Time> {
    override suspend fun collect(collector: FlowCollector<Time>) {
        builder.collect(Collector(collector))
    }

    class Collector<T>(
        private val collector: FlowCollector<Time>
    ) : FlowCollector<T> {
        /**
         * The daily duration goes out as a Time, one emission per State
         * from the builder.
         */
        override suspend fun emit(value: T) =
            collector.emit(Time((value as TimeOffRequestCreate.State).dailyDuration))
    }
}
