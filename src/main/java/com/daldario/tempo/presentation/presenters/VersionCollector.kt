/*
 * Forwards each state's version to the wrapped collector as an Int?, so a state without a version
 * reaches downstream as null rather than being skipped.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.FlowCollector

class VersionCollector (
    private val collector:FlowCollector<Int?>
):FlowCollector<TimeOffRequestCreate.State>{
    override suspend fun emit(value: TimeOffRequestCreate.State) {
        collector.emit(value.version)
    }
}
