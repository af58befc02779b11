/*
 * Turns a flow of EditState into a flow of labels. Each collect call collects upstream through a
 * ButtonLabelCollector that wraps the caller's collector.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ButtonLabel
import unnamed.EditState

class ButtonLabelFlow(private val upstream: Flow<EditState>) : Flow<ButtonLabel> {
    override suspend fun collect(collector: FlowCollector<ButtonLabel>) =
        upstream.collect(ButtonLabelCollector<EditState>(collector))
}
