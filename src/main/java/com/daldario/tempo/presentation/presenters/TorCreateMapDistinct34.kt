/*
 * Turns a stream of time-off request creation states into a Boolean stream, emitting one value per
 * incoming state.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TorCreateMapDistinct34(private val source: Flow<TimeOffRequestCreate.State>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call subscribes to the source anew, wrapping the caller's collector in a
        // fresh mapping collector.
        source.collect(TorCreateMapDistinct34Collector(collector))
    }
}
