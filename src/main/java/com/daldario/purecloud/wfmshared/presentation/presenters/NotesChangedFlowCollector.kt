/*
 * Compares each model's notes with its original comment and emits the result downstream.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel

import kotlinx.coroutines.flow.FlowCollector

class NotesChangedFlowCollector(private val downstream: FlowCollector<Boolean>, private val outer: NotesChangedFlow) : FlowCollector<TimeOffRequestDetailsModel> {
    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        // Kotlin's != uses equals, so matching contents give false even when the objects differ.
        downstream.emit(value.originalComment != value.notes)
    }
}
