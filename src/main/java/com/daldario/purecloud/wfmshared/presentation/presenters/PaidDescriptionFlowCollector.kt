/*
 * Passes each view state's paidDescription to the downstream collector unchanged, so identical
 * descriptions from consecutive states are emitted again rather than skipped.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import dev.icerock.moko.resources.desc.StringDesc

import kotlinx.coroutines.flow.FlowCollector

class PaidDescriptionFlowCollector(private val collector: FlowCollector<StringDesc>, outer: PaidDescriptionFlow) :
    FlowCollector<TimeOffRequestCreateViewState> {
    override suspend fun emit(value: TimeOffRequestCreateViewState) {
        collector.emit(value.paidDescription)
    }
}
