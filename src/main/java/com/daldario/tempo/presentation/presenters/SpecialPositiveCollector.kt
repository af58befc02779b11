/*
 * Emits exactly one Boolean per Int: true when the value is above zero, so both 0 and -2 give
 * false.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.FlowCollector

class SpecialPositiveCollector(
    private val flowCollector: FlowCollector<Boolean>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = flowCollector.emit(value > 0)
}
