/*
 * Projects each time-off request create state to its selected activity code, forwarding null as it
 * is, by collecting upstream through the matching collector.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector

class BaseTorCreatePresenterMapDistinct9(
    private val upstream: Flow<TimeOffRequestCreate.State>
) : Flow<ActivityCode?> {
    override suspend fun collect(collector: FlowCollector<ActivityCode?>) {
        upstream.collect(BaseTorCreatePresenterMapDistinct9Collector(collector))
    }
}
