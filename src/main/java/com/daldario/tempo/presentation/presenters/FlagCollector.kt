package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import unnamed.FlowCollector

/**
 * Collector that maps each state to a Boolean flag and passes it downstream.
 *
 * The flag is false only when both `enabled` and `useDailyHours` are set.
 *
 * @param collector Downstream collector
 */
internal class FlagCollector<T : Any>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException unless the builder emits TimeOffRequestCreate.State.
        val state = value as TimeOffRequestCreate.State
        // False only when enabled and useDailyHours are both true; enabled alone gives true.
        val flagValue = !state.enabled || !state.useDailyHours
        collector.emit(flagValue)
    }
}
