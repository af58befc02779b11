/*
 * Forwards a TimeSpan only when it differs from the presenter's invalidState duration. That
 * duration is re-read on every emit, so a value equal to it is dropped.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter

import korlibs.time.TimeSpan

import kotlinx.coroutines.flow.FlowCollector

class TimeSpanFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val presenter: TorCreatePresenter
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (presenter.invalidState.duration != value as TimeSpan) {
            collector.emit(value)
        }
    }
}
