/*
 * Maps each time-off-request state to its selected day of week, which may be null; repeated equal
 * days are emitted again rather than skipped.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import korlibs.time.DayOfWeek
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BaseTorCreatePresenterMapDistinct22(
    private val upstream: Flow<TimeOffRequestCreate.State>,
) : Flow<DayOfWeek?> {

    override suspend fun collect(collector: FlowCollector<DayOfWeek?>) =
        upstream.collect(object : FlowCollector<TimeOffRequestCreate.State> {
            override suspend fun emit(value: TimeOffRequestCreate.State) {
                with(value) {
                    // This runs in the upstream collector's coroutine, so upstream waits until the
                    // emission is handled.
                    collector.emit(selectedDayOfWeek)
                }
            }
        })
}
