/*
 * Forwards each EditState's buttonLabel, and nothing else, to the wrapped collector, one label per
 * state.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.ButtonLabel
import unnamed.EditState
import unnamed.FlowCollector

class ButtonLabelCollector(private val collector: FlowCollector<ButtonLabel>): FlowCollector<EditState> {
    override suspend fun emit(value: EditState) = collector.emit(value.buttonLabel)
}
