/*
 * Reduces each creation state to one Boolean and forwards it downstream, passing repeated values
 * through unfiltered.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.FlowCollector

class TorCreateMapDistinct34Collector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<TimeOffRequestCreate.State> {
    override suspend fun emit(value: TimeOffRequestCreate.State) {
        // True only while unsubmitted changes are saving: hasChanges=true, isSubmitted=false,
        // isSaving=true gives true, and flipping any one of them gives false.
        downstream.emit(value.hasChanges && !value.isSubmitted && value.isSaving)
    }
}
