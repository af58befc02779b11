/*
 * Reduces each creation state to one Boolean and forwards it downstream, passing repeated values
 * through unfiltered.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.FlowCollector

class TorCreateMapDistinct36Collector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<TimeOffRequestCreate.State> {
    override suspend fun emit(value: TimeOffRequestCreate.State) {
        // True only for a complete state with none of hasChanges, isSubmitted, isLoading or
        // isEditing set, so a complete state that is still loading gives false.
        downstream.emit(value.isComplete && !value.hasChanges && !value.isSubmitted && !value.isLoading && !value.isEditing)
    }
}
