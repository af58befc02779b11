/*
 * Maps each time-off-request state to its notes string, one emission per upstream state; an empty
 * string is forwarded like any other value.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BaseTorCreatePresenterMapDistinct24(
    private val upstream: Flow<TimeOffRequestCreate.State>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(object: FlowCollector<TimeOffRequestCreate.State> {
        override suspend fun emit(value: TimeOffRequestCreate.State) {
            with(value) {
                // Suspends until downstream finishes, so the consumer sets the pace at which
                // upstream states are delivered.
                collector.emit(notes)
            }
        }
    })
}
