/*
 * Projects a flow of time-off request create states onto the selected day of week, collecting
 * upstream through a collector that reads that field and forwards it.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import korlibs.time.DayOfWeek
import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector

class BaseTorCreatePresenterMapDistinct6(
    private val upstream: Flow<TimeOffRequestCreate.State>
) : Flow<DayOfWeek?> {
    override suspend fun collect(collector: FlowCollector<DayOfWeek?>) {
        upstream.collect(BaseTorCreatePresenterMapDistinct6Collector(collector))
    }
}
