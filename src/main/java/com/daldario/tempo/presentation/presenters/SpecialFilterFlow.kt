/*
 * On each collect, runs the upstream Int flow through SpecialFilterCollector, so downstream
 * collectors receive only positive values.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialFilterFlow(private val flow: Flow<Int>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(SpecialFilterCollector(collector))
    }
}
