/*
 * Wraps TimeSpanMapFlow so that each collection passes its TimeSpan values through
 * TimeSpanFilterCollector. This removes any value equal to the presenter's current invalidState
 * duration.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter

import korlibs.time.TimeSpan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimeSpanFilterFlow(
    private val flow: TimeSpanMapFlow,
    private val presenter: TorCreatePresenter
) : Flow<TimeSpan> {
    override suspend fun collect(collector: FlowCollector<TimeSpan>) {
        flow.collect(TimeSpanFilterCollector(collector, presenter))
    }
}
