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
        // TimeSpan is built from the daily duration's milliseconds, the unit it expects.
        val timeSpan = TimeSpan(state.dailyDuration.milliseconds)
        collector.emit(timeSpan)
    }
}
