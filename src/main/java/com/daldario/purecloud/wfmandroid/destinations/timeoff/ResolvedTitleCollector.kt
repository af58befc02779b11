package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.EditState
import unnamed.FlowCollector

class ResolvedTitleCollector(private val collector: FlowCollector<String>, private val edit: DestinationTimeOffEdit): FlowCollector<EditState> {
    override suspend fun emit(value: EditState) {
        // resolveText runs on every state, even when the title source is unchanged.
        val titleProvider = value.title
        // The fragment turns the title source into display text
        collector.emit(edit.resolveText(titleProvider))
    }
}
