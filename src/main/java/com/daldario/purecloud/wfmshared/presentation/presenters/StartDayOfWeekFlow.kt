/*
 * Exposes the start day of each upstream details model as a non-null DayOfWeek stream, collecting
 * upstream afresh on every collect call.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import java.time.DayOfWeek
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartDayOfWeekFlow(private val upstream: Flow<TimeOffRequestDetailsModel>): Flow<DayOfWeek> {
    override suspend fun collect(collector: FlowCollector<DayOfWeek>) {
        upstream.collect(StartDayOfWeekFlowCollector(collector))
    }
}
