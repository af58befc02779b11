/*
 * Emits the notes length for every upstream model, so empty notes produce 0 rather than being
 * skipped.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel

import kotlinx.coroutines.flow.FlowCollector

class NotesLengthFlowCollector(private val downstream: FlowCollector<Int>, private val outer: NotesLengthFlow) : FlowCollector<TimeOffRequestDetailsModel> {
    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        downstream.emit(value.notes.length)
    }
}
