package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import korlibs.time.TimeSpan
import unnamed.FlowCollector

/**
 * Collector that emits the state's time range downstream unchanged.
 *
 * @param collector Downstream collector
 */
internal class DateRangeCollector<T : Any>(private val collector: FlowCollector<ClosedRange<TimeSpan>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException unless the value is TimeOffRequestCreate.State.
        val state = value as TimeOffRequestCreate.State
        // durationRange is forwarded as it is, with no validation or conversion.
        val field = state.durationRange
        collector.emit(field)
    }
}
