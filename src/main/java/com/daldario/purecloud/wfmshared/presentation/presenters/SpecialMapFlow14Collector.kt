package com.daldario.purecloud.wfmshared.presentation.presenters

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns every upstream signal into a request to show the legend.
 */
class SpecialMapFlow14Collector(
    val downstream: FlowCollector<BaseTorCreatePresenter.Event.ShowLegend>,
    val parent: SpecialMapFlow14
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Unit carries no data, so every upstream emission yields exactly one ShowLegend event.
        downstream.emit(BaseTorCreatePresenter.Event.ShowLegend)
    }
}
