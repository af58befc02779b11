/*
 * Derives, from each time-off request view state, the display texts of its selectable activity
 * codes and emits them as one list. The inner Collector does this mapping while the upstream
 * collection runs, so each upstream state yields exactly one list.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import com.daldario.purecloud.wfmshared.presentation.resources.displayName
import dev.icerock.moko.resources.desc.StringDesc as DisplayText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectableActivityCodeNames(
    private val upstream: Flow<TimeOffRequestCreateViewState>
) : Flow<List<DisplayText>> {
    override suspend fun collect(collector: FlowCollector<List<DisplayText>>) {
        upstream.collect(Collector(collector))
    }

    inner class Collector(
        private val collector: FlowCollector<List<DisplayText>>
    ) : FlowCollector<TimeOffRequestCreateViewState> {
        override suspend fun emit(value: TimeOffRequestCreateViewState) {
            // The list keeps the order of selectableActivityCodes, and no codes gives an empty
            // list rather than a skipped emission.
            collector.emit(value.selectableActivityCodes.map { it.displayName })
        }
    }
}
