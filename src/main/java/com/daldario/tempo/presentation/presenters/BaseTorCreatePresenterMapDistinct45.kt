/*
 * Exposes the isHalfDay flag of every time-off request state as a flow of nullable booleans.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterMapDistinct45(private val builder: Flow<TimeOffRequestCreate.State>) :
    Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Exceptions from builder or from the downstream collector propagate out of collect.
        builder.collect(BaseTorCreatePresenterMapDistinct45Collector(collector))
    }
}
