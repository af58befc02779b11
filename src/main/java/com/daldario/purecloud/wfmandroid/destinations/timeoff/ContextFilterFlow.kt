/*
 * Adapts a DayModelFlowAdapter into a flow of ScheduleEvent.Update values. ContextFilterCollector
 * decides for each value, at the moment it arrives, whether it reaches the downstream collector.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.tempo.presentation.features.schedule.DayModelFlowAdapter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import unnamed.ScheduleEvent

class ContextFilterFlow(
    private val flow: DayModelFlowAdapter,
    private val create: DestinationTimeOffCreate
) : Flow<ScheduleEvent.Update> {
    override suspend fun collect(collector: FlowCollector<ScheduleEvent.Update>) {
        flow.collect(ContextFilterCollector(collector, create))
    }
}
