/*
 * Wraps a flow of position numbers so that collecting it yields activity code ids. Each collection
 * creates a new ActivityCodeCollector, which reads the adapter only when each value arrives.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.tempo.domain.entities.ActivityCode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActivityCodeFlow(
    private val flow: Flow<Number>,
    private val create: DestinationTimeOffCreate
) : Flow<ActivityCode.Id> {
    override suspend fun collect(collector: FlowCollector<ActivityCode.Id>) {
        flow.collect(ActivityCodeCollector(collector, create))
    }
}
