/*
 * Emits true for each upstream value equal to zero, and false for every other value, including
 * null.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.FlowCollector

internal class ZeroCheckCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Int?> {

    override suspend fun emit(value: Int?) {
        downstream.emit(value == 0)
    }
}
