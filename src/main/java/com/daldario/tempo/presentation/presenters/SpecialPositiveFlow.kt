/*
 * Turns an Int flow into a Boolean flow by collecting it through SpecialPositiveCollector each
 * time collect is called.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialPositiveFlow(private val flow: Flow<Int>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(SpecialPositiveCollector(collector))
    }
}
