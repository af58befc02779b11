/*
 * Filters a TimeSpan flow against the presenter's daily duration by wrapping each downstream
 * collector in a TimeSpanStateCollector.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter
import korlibs.time.TimeSpan
import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector

/**
 * Wraps an upstream `Flow<TimeSpan>` with a [TimeSpanStateCollector].
 */
internal class TimeSpanStateFilter(
    private val upstream: Flow<TimeSpan>,
    private val presenter: TorCreatePresenter,
) : Flow<TimeSpan> {
    override suspend fun collect(collector: FlowCollector<TimeSpan>) {
        // With a stored daily duration of 8 hours, an emitted 8 hours is dropped and an emitted 4
        // hours is forwarded.
        upstream.collect(TimeSpanStateCollector(collector, presenter))
    }
}
