package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import unnamed.ButtonLabel
import unnamed.FlowCollector
import unnamed.LabelResolver
import unnamed.StringResourceHolder

/**
 * Collector that maps the state's `useDailyHours` flag to a [ButtonLabel].
 *
 * Resolves `dailyLength` when the flag is set and `lengthLabel` otherwise,
 * then emits the label downstream.
 *
 * @param collector Downstream collector
 */
internal class ButtonLabelCollector<T : Any>(private val collector: FlowCollector<ButtonLabel>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any emitted value that is not TimeOffRequestCreate.State throws ClassCastException here.
        val state = value as TimeOffRequestCreate.State
        // A new LabelResolver is emitted for every state, even when useDailyHours has not changed.
        val label = if (state.useDailyHours) {
            LabelResolver(StringResourceHolder.dailyLength)
        } else {
            LabelResolver(StringResourceHolder.lengthLabel)
        }
        collector.emit(label)
    }
}
