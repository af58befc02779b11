package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import unnamed.DateTimeFormats
import unnamed.FlowCollector
import unnamed.TitleProvider

/**
 * Collector that formats the state's duration as hours and minutes
 * and emits the resulting [TitleProvider] downstream.
 *
 * @param collector Downstream collector
 */
internal class HoursLabelCollector<T : Any>(private val collector: FlowCollector<TitleProvider>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast fails with ClassCastException for values other than TimeOffRequestCreate.State.
        val state = value as TimeOffRequestCreate.State
        val formatted_output = DateTimeFormats.formatHoursMinutes(state.dailyDuration.milliseconds)
        // The formatter's result is emitted directly as the TitleProvider, with no further
        // wrapping.
        collector.emit(formatted_output)
    }
}
