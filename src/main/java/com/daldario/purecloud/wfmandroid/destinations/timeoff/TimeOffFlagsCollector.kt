/*
 * Emits one boolean per edit state: true if any of loading, saving or deleting is set, otherwise
 * false.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.FlowCollector
import unnamed.EditState

class TimeOffFlagsCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<EditState> {
    override suspend fun emit(value: EditState) {
        val loadOrSave = value.isLoading || value.isSaving || value.isDeleting
        collector.emit(loadOrSave)
    }
}
