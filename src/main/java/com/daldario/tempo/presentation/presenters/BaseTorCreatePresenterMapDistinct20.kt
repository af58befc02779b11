/*
 * Maps each time-off-request state from upstream to its daily duration, emitting exactly one value
 * per state with no filtering of repeated durations.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import korlibs.time.TimeSpan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BaseTorCreatePresenterMapDistinct20(
    private val upstream: Flow<TimeOffRequestCreate.State>,
) : Flow<TimeSpan> {

    override suspend fun collect(collector: FlowCollector<TimeSpan>) = upstream.collect(object: FlowCollector<TimeOffRequestCreate.State> {
        override suspend fun emit(value: TimeOffRequestCreate.State) {
            with(value) {
                // Emitting suspends until the downstream collector returns, so a slow consumer
                // holds back delivery of the next upstream state.
                collector.emit(
                    dailyDuration
                )
            }
        }
    })
}
