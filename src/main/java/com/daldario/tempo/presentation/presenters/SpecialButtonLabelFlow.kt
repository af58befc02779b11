/*
 * Wraps a Boolean flow so that each collect runs the upstream flow through
 * SpecialButtonLabelCollector. Nothing runs until the flow is collected.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TitleProvider

class SpecialButtonLabelFlow(private val flow: Flow<Boolean>) : Flow<TitleProvider> {
    override suspend fun collect(collector: FlowCollector<TitleProvider>) {
        flow.collect(SpecialButtonLabelCollector(collector))
    }
}
