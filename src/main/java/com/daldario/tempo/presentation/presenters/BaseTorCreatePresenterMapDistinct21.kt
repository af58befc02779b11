/*
 * Maps each time-off-request state to its optional date range, passing null through when the state
 * has none, with one emission per upstream state.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import korlibs.time.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BaseTorCreatePresenterMapDistinct21(
    private val upstream: Flow<TimeOffRequestCreate.State>,
) : Flow<ClosedRange<Date>?> {

    /**
     * Each call to collect starts its own upstream collection, and an exception thrown downstream
     * propagates out through upstream.collect.
     */
    override suspend fun collect(collector: FlowCollector<ClosedRange<Date>?>) = upstream.collect(object: FlowCollector<TimeOffRequestCreate.State> {
        override suspend fun emit(value: TimeOffRequestCreate.State) {
            with(value) {
                // dateRange is read again for every state.
                collector.emit(
                    dateRange
                )
            }
        }
    })
}
