/*
 * Forwards each state's version as a non-null Int for Flow<Int> consumers; for example, states
 * with versions 3 and then null arrive downstream as 3 and then 0.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.FlowCollector

class VersionIntCollector (
    private val collector:FlowCollector<Int>
):FlowCollector<TimeOffRequestCreate.State>{
    override suspend fun emit(value: TimeOffRequestCreate.State) {
        // a missing version is emitted as 0
        collector.emit(value.version?:0)
    }
}
