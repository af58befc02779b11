/*
 * Turns a flow of time-off request create states into a flow of label lists, one per state, by
 * collecting upstream through the collector that maps activity codes.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector
import unnamed.TitleProvider

class BaseTorCreatePresenterMapDistinct8(
    private val upstream: Flow<TimeOffRequestCreate.State>
) : Flow<List<TitleProvider>> {
    override suspend fun collect(collector: FlowCollector<List<TitleProvider>>) {
        upstream.collect(BaseTorCreatePresenterMapDistinct8Collector(collector))
    }
}
