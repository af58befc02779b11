package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import korlibs.time.TimeSpan
import unnamed.FlowCollector

/**
 * Collector that wraps the state's duration in a [TimeSpan]
 * and emits it downstream.
 *
 * @param collector Downstream collector
 */
internal class DurationCollector<T : Any>(private val collector: FlowCollector<TimeSpan>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Requires TimeOffRequestCreate.State values, and others throw ClassCastException.
        val state = value as TimeOffRequestCreate.State
        // duration is passed to TimeSpan unconverted, so it must already be in the unit TimeSpan
        // expects.
        val timeSpan = TimeSpan(state.duration)
        collector.emit(timeSpan)
    }
}
