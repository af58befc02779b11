package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter
import korlibs.time.TimeSpan
import unnamed.FlowCollector

/**
 * Forwards a value to [downstream] only when it differs from the duration
 * held in the presenter's state (its daily duration).
 */
internal class TimeSpanStateCollector<T : TimeSpan>(
    private val downstream: FlowCollector<T>,
    private val presenter: TorCreatePresenter,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value equal to the current state duration is dropped; only differing durations reach
        // downstream.
        if (presenter.state.dailyDuration != value) {
            downstream.emit(value)
        }
    }
}
