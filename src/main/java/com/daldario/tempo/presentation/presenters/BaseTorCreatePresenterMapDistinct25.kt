/*
 * Maps each time-off-request state to the length of its notes, for example 12 for twelve-character
 * notes and 0 for empty notes, emitting once per state.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BaseTorCreatePresenterMapDistinct25(
    private val upstream: Flow<TimeOffRequestCreate.State>,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) = upstream.collect(object: FlowCollector<TimeOffRequestCreate.State> {
        override suspend fun emit(value: TimeOffRequestCreate.State) {
            with(value) {
                // String.length counts UTF-16 code units, so a character outside the Basic
                // Multilingual Plane adds 2.
                collector.emit(notes.length)
            }
        }
    })
}
