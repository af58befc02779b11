/*
 * A cold flow that derives optional scale data from creation states by collecting the upstream
 * through a new TimeOffRangeCollector for each subscriber.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ScaleContextData

class TimeOffRangeFlow(private val upstream: Flow<State>) :
    Flow<ScaleContextData?> {

    override suspend fun collect(collector: FlowCollector<ScaleContextData?>) {
        upstream.collect(TimeOffRangeCollector(collector))
    }
}
