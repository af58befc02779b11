/*
 * Turns view states into a stream of dates taken from startMin, wrapping each downstream collector
 * in a StartMinFlowCollector and collecting upstream through it.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import com.soywiz.klock.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartMinFlow(private val upstream: Flow<TimeOffRequestCreateViewState>) : Flow<Date> {
    override suspend fun collect(collector: FlowCollector<Date>) =
        upstream.collect(StartMinFlowCollector(collector, this))
}
