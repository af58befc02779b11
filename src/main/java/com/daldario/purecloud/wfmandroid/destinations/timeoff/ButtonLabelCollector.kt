/*
 * Passes each received value's label downstream after casting it to EditState, so any value that
 * is not an EditState throws ClassCastException.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ButtonLabel
import unnamed.EditState

class ButtonLabelCollector<T>(private val downstream: FlowCollector<ButtonLabel>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as EditState).label)
    }
}
