/*
 * Maps each time-off request state to its entries list, with one emission per upstream state.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterMapDistinct46(private val builder: Flow<TimeOffRequestCreate.State>) :
    Flow<List<TimeOffRequestCreate.State.Entry>> {
    override suspend fun collect(collector: FlowCollector<List<TimeOffRequestCreate.State.Entry>>) {
        // The wrapper collector receives every state, so downstream sees the entry lists in the
        // order the states arrive.
        builder.collect(BaseTorCreatePresenterMapDistinct46Collector(collector))
    }
}
