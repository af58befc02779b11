/*
 * Emits true when the notes contain a non-whitespace character, so empty or all-space notes give
 * false.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.EditState
import unnamed.FlowCollector

class MapDistinct3Collector(val downstream: FlowCollector<Boolean>):
    FlowCollector<EditState> {
    suspend override fun emit(value: EditState) {
        downstream.emit(!value.notes.isBlank())
    }
}
