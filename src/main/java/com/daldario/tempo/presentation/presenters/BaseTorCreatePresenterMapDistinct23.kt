/*
 * Maps each time-off-request state to its map of per-date day statuses, forwarding the map the
 * state holds once per upstream state; this code makes no copy and does no comparison with the
 * previous map.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import korlibs.time.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BaseTorCreatePresenterMapDistinct23(
    private val upstream: Flow<TimeOffRequestCreate.State>,
) : Flow<Map<Date, TimeOffRequestCreate.State.DayStatus>> {

    /**
     * The class caches nothing, so collecting it twice runs the upstream flow twice.
     */
    override suspend fun collect(collector: FlowCollector<Map<Date, TimeOffRequestCreate.State.DayStatus>>) =
        upstream.collect(object : FlowCollector<TimeOffRequestCreate.State> {
            override suspend fun emit(value: TimeOffRequestCreate.State) {
                with(value) {
                    collector.emit(
                        dayStatuses
                    )
                }
            }
        })
}
