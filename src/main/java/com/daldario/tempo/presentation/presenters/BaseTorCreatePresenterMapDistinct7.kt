/*
 * Projects each time-off request create state to its list of activity codes; collecting this flow
 * collects the upstream and forwards one list per state, in order.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector

class BaseTorCreatePresenterMapDistinct7(
    private val upstream: Flow<TimeOffRequestCreate.State>
) : Flow<List<ActivityCode>> {
    override suspend fun collect(collector: FlowCollector<List<ActivityCode>>) {
        upstream.collect(BaseTorCreatePresenterMapDistinct7Collector(collector))
    }
}
