/*
 * Turns a stream of time-off request detail models into flags that tell whether the notes differ
 * from the original comment.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotesChangedFlow(private val upstream: Flow<TimeOffRequestDetailsModel>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NotesChangedFlowCollector(collector, this))
    }
}
