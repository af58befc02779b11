/*
 * Maps each time-off request state to its activityByDate map, which keys an Activity by calendar
 * Date.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import korlibs.time.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterMapDistinct47(private val builder: Flow<TimeOffRequestCreate.State>) :
    Flow<Map<Date, TimeOffRequestCreate.State.Activity>> {
    override suspend fun collect(collector: FlowCollector<Map<Date, TimeOffRequestCreate.State.Activity>>) {
        // Because the flow is cold, two collectors of this flow each start their own collection of
        // builder.
        builder.collect(BaseTorCreatePresenterMapDistinct47Collector(collector))
    }
}
