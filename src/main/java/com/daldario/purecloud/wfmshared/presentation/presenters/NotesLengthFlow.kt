/*
 * Turns a stream of time-off request detail models into the length of each model's notes, one
 * value per model.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotesLengthFlow(private val upstream: Flow<TimeOffRequestDetailsModel>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(NotesLengthFlowCollector(collector, this))
    }
}
