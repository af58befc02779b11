/*
 * Adapts a flow of nullable submit failures into a presenter event flow, running each collection
 * through SpecialMapFlow13Collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMapFlow13(
    val upstream: Flow<BaseTorCreatePresenter.Event.SubmitFailed?>
) : Flow<BaseTorCreatePresenter.Event> {
    override suspend fun collect(collector: FlowCollector<BaseTorCreatePresenter.Event>) {
        // Every collect call starts its own upstream collection, one collector per call.
        upstream.collect(SpecialMapFlow13Collector(collector, this))
    }
}
