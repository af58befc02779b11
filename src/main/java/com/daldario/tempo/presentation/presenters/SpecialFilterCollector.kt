/*
 * Forwards only strictly positive Ints and drops zero and negatives. For example, 3, 0, -1, 5
 * passes on 3 and 5.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.FlowCollector

class SpecialFilterCollector(
    private val flowCollector: FlowCollector<Int>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value > 0) {
            flowCollector.emit(value)
        }
    }
}
