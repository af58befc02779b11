/*
 * Forwards one boolean per edit state, its isBusy result, to the wrapped downstream collector.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.FlowCollector
import unnamed.EditState

class TimeOffBusyCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<EditState> {
    override suspend fun emit(value: EditState) {
        collector.emit(value.isBusy())
    }
}
