/*
 * Receives creation states and forwards each one downstream as its isEditing flag, passing
 * repeated values through unfiltered.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.FlowCollector

class TorCreateMapDistinct33Collector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<TimeOffRequestCreate.State> {
    override suspend fun emit(value: TimeOffRequestCreate.State) {
        // The emit suspends until downstream accepts the value, so a slow consumer also slows the
        // source.
        downstream.emit(value.isEditing)
    }
}
