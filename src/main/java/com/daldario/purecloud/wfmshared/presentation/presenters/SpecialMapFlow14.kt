/*
 * Maps a flow of Unit signals to ShowLegend events by collecting upstream through
 * SpecialMapFlow14Collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMapFlow14(
    val upstream: Flow<Unit>
) : Flow<BaseTorCreatePresenter.Event.ShowLegend> {
    override suspend fun collect(collector: FlowCollector<BaseTorCreatePresenter.Event.ShowLegend>) {
        // One legend event goes downstream for each upstream signal.
        upstream.collect(SpecialMapFlow14Collector(collector, this))
    }
}
