/*
 * Emits true downstream when an EditState's first and second are not equal by Kotlin's
 * equals-based !=, and false when they are equal. Values that are not EditState throw
 * ClassCastException.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.FlowCollector
import unnamed.EditState

class DifferenceCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as EditState
        downstream.emit(state.first != state.second)
    }
}
